/*
 * Connects the activity's layout views to its fields and sends five views' clicks to its onClick.
 * The constructor looks up each required view in source, casts it and stores it in the activity,
 * then attaches a debouncing listener where a click is bound. unbind undoes this in reverse: it
 * nulls the activity's fields, detaches every listener and drops the held views. It must be called
 * at most once.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class EmergencyRecordAddActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private EmergencyRecordAddActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners. tv_file_upload and
     * tv_save_training have no field in the activity, so these are their only references.
     */
    private View ivLeftView;
    private View tvLoginView;
    private View tvResultView;
    private View tvFileUploadView;
    private View tvSaveTrainingView;

    @UiThread
    public EmergencyRecordAddActivity_ViewBinding(EmergencyRecordAddActivity target) {
        // With no source given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyRecordAddActivity_ViewBinding(final EmergencyRecordAddActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the field and method in that error. The view is then cast and stored in ivLeft.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // findRequiredViewAsType does the lookup and the cast in one step, for views that only
        // need a field and no click handler.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'tvType'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_record_name, "field 'etName'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvName'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'ivType'", ImageView.class);
        target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_record_result, "field 'tvResult' and method 'onClick'");
        target.tvResult = Utils.castView(view, R.id.tv_record_result, "field 'tvResult'", TextView.class);
        tvResultView = view;
        // Every click listener sends the clicked view to the single onClick, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_record_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_record_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Only a listener is bound here; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_file_upload, "method 'onClick'");
        tvFileUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The save button is bound the same way; its click leads to addTraining or
        // addAnotherTraining.
        view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
        tvSaveTrainingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyRecordAddActivity target = this.target;
        // Clearing target before touching the fields makes any second call fail here rather than
        // partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references; after this, the activity
        // must not touch these views.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvType = null;
        target.etName = null;
        target.tvName = null;
        target.ivType = null;
        target.rlRecord = null;
        target.tvResult = null;
        target.tvLogin = null;

        // Each listener is removed before its reference is dropped, so no debounced click can
        // reach target after unbind.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        tvResultView.setOnClickListener(null);
        tvResultView = null;

        tvLoginView.setOnClickListener(null);
        tvLoginView = null;

        tvFileUploadView.setOnClickListener(null);
        tvFileUploadView = null;

        tvSaveTrainingView.setOnClickListener(null);
        tvSaveTrainingView = null;
    }
}
