/*
 * Connects the activity's annotated view fields and its onClick handler to the inflated layout
 * through ButterKnife, and later releases them. The constructor looks up each view by id, failing
 * when a required one is missing, stores it in the activity's field and, for six clickable ids,
 * sets a DebouncingOnClickListener that forwards to target.onClick. The clickable views are also
 * kept in this object's own fields so that unbind can remove their listeners after clearing the
 * activity's view fields.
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

public class EmergencyPlanAddActivity_ViewBinding implements Unbinder {
    private EmergencyPlanAddActivity target;

    private View ivLeftView;
    private View tvComprehensiveView;
    private View tvSpecialView;
    private View tvSceneView;
    private View tvFileUploadView;
    private View tvSaveTrainingView;

    @UiThread
    public EmergencyPlanAddActivity_ViewBinding ( EmergencyPlanAddActivity target ) {
        // With no explicit root, lookups search the activity window's decor view, which covers the
        // whole content set by the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyPlanAddActivity_ViewBinding ( final EmergencyPlanAddActivity target, View source ) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, so a layout that
        // lacks any of these views fails at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops a tap that arrives while a previous one is still being
        // handled, then passes the clicked view on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick ( View p0 ) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_plan_name, "field 'etName'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvName'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'ivType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_plan_type, "field 'tvType'", TextView.class);
        target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_plan_comprehensive, "field 'tvComprehensive' and method 'onClick'");
        target.tvComprehensive = Utils.castView(view, R.id.tv_plan_comprehensive, "field 'tvComprehensive'", TextView.class);
        tvComprehensiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick ( View p0 ) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plan_special, "field 'tvSpecial' and method 'onClick'");
        target.tvSpecial = Utils.castView(view, R.id.tv_plan_special, "field 'tvSpecial'", TextView.class);
        tvSpecialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick ( View p0 ) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plan_scene, "field 'tvScene' and method 'onClick'");
        target.tvScene = Utils.castView(view, R.id.tv_plan_scene, "field 'tvScene'", TextView.class);
        tvSceneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick ( View p0 ) {
                target.onClick(p0);
            }
        });
        // The upload and save views have no field in the activity, so this binding's own field is
        // the only reference used later to remove their listener.
        view = Utils.findRequiredView(source, R.id.tv_file_upload, "method 'onClick'");
        tvFileUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick ( View p0 ) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
        tvSaveTrainingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick ( View p0 ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind () {
        EmergencyPlanAddActivity target = this.target;
        // A second unbind, or one after the bindings are cleared, fails loudly instead of touching
        // a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field resets, so this object stops holding the activity
        // even if a later step fails.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.etName = null;
        target.tvName = null;
        target.ivType = null;
        target.tvType = null;
        target.rlPlan = null;
        target.tvComprehensive = null;
        target.tvSpecial = null;
        target.tvScene = null;

        // The listeners are removed so the views no longer call back into the activity after it
        // has been released.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvComprehensiveView.setOnClickListener(null);
        tvComprehensiveView = null;
        tvSpecialView.setOnClickListener(null);
        tvSpecialView = null;
        tvSceneView.setOnClickListener(null);
        tvSceneView = null;
        tvFileUploadView.setOnClickListener(null);
        tvFileUploadView = null;
        tvSaveTrainingView.setOnClickListener(null);
        tvSaveTrainingView = null;
    }
}
