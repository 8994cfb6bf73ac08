/*
 * Connects SearchPhysicalExaminationContentActivity's title bar, its two edit fields and its
 * submit button to the layout. Clicks on the back icon and the submit button are routed to the
 * activity's viewClick through ButterKnife's DebouncingOnClickListener, which filters clicks
 * arriving in quick succession. The two clickable views are also kept in their own fields so that
 * unbind can remove their listeners after nulling the activity's fields. unbind throws if it is
 * called a second time.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SearchPhysicalExaminationContentActivity_ViewBinding implements Unbinder {
    private SearchPhysicalExaminationContentActivity target;

    /**
     * Kept only so unbind can detach the click listeners once the activity's own fields have been
     * nulled.
     */
    private View ivLeftView;
    private View btnSubmitView;

    @UiThread
    public SearchPhysicalExaminationContentActivity_ViewBinding(SearchPhysicalExaminationContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPhysicalExaminationContentActivity_ViewBinding(final SearchPhysicalExaminationContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are used separately because the same view serves both as
        // the listener owner and as the typed field. The message string names both uses for the
        // error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Both listeners call the same viewClick, so the activity has to tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The anonymous listener holds the final target, which is why unbind must remove
                // it from the view.
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The submit button follows the same steps as the back icon: a required lookup, a typed
        // cast, a stored view and a debounced listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPhysicalExaminationContentActivity target = this.target;
        // A second unbind throws here instead of failing later on the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.etTitle = null;
        target.etContent = null;
        target.btnSubmit = null;

        // Removing the listeners releases their hold on the activity. Clearing the stored views
        // afterwards means this block can only run once.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
