/*
 * Links SafeCourseFilterStatsActivity's view fields to views in a layout and sends clicks from
 * eight views to its viewClick. The one-argument constructor searches the window's decor view.
 * Each required lookup fails with an exception when the id is missing or the view has another
 * type. unbind reverses this: it nulls the fields, detaches the listeners, and may run only once.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

public class SafeCourseFilterStatsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a later unbind sees null and throws.
     */
    private SafeCourseFilterStatsActivity target;

    /**
     * These references to clickable views are kept only so unbind can remove their listeners.
     */
    private View rlLeftView;
    private View llFilterView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View tvResetView;
    private View tvSureView;

    private View tvStudyStartTimeView;
    private View tvStudyEndTimeView;


    @UiThread
    public SafeCourseFilterStatsActivity_ViewBinding(SafeCourseFilterStatsActivity target) {
        // Uses the whole window content as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeCourseFilterStatsActivity_ViewBinding(final SafeCourseFilterStatsActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // rl_left is both a bound field and a click source; the description string names both for
        // the lookup's error message.
        View view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // The debouncing listener suppresses a second click that arrives before the first is
        // released, so a quick double tap does not run viewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // rl_right gets no listener; it is only bound as a field, and the activity hides it.
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);

        target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
        target.et_label = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'et_label'", EditText.class);
        // The same view variable is reused for each clickable view; its value is saved into the
        // matching field before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'viewClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_study_start_time, "field 'tv_study_start_time' and method 'viewClick'");
        target.tv_study_start_time = Utils.castView(view, R.id.tv_study_start_time, "field 'tv_study_start_time'", TextView.class);
        tvStudyStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_study_end_time, "field 'tv_study_end_time' and method 'viewClick'");
        target.tv_study_end_time = Utils.castView(view, R.id.tv_study_end_time, "field 'tv_study_end_time'", TextView.class);
        tvStudyEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        // The counter label is display-only and has no click handler.
        target.tv_has_select_num = Utils.findRequiredViewAsType(source, R.id.tv_has_select_num, "field 'tv_has_select_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'viewClick'");
        target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        target.et_push_name = Utils.findRequiredViewAsType(source, R.id.et_push_name, "field 'et_push_name'", EditText.class);
        target.ll_push_name = Utils.findRequiredViewAsType(source, R.id.ll_push_name, "field 'll_push_name'", LinearLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        // ll_filter opens the people picker through viewClick.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'viewClick'");
        target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
        llFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });


        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.course_study_time = Utils.findRequiredViewAsType(source, R.id.rl_course_study_time, "field 'course_study_time'", RelativeLayout.class);
        target.course_tab = Utils.findRequiredViewAsType(source, R.id.rl_course_tab, "field 'course_tab'", RelativeLayout.class);
        // These two are bound as plain View, so no type cast is needed.
        target.bottom_tab = Utils.findRequiredView(source, R.id.view_bottom_tab, "field 'bottom_tab'");
        target.bottom_study = Utils.findRequiredView(source, R.id.view_bottom_study, "field 'bottom_study'");

        target.course_label = Utils.findRequiredViewAsType(source, R.id.tv_course_label, "field 'course_label'", TextView.class);
        target.course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'course_type'", TextView.class);

        // tv_sure has no field in the activity; it is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        SafeCourseFilterStatsActivity target = this.target;
        // A second unbind throws instead of running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding no longer refers to the
        // activity.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;

        target.et_course_name = null;
        target.et_label = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_study_start_time = null;
        target.tv_study_end_time = null;
        target.tv_has_select_num = null;
        target.tv_reset = null;
        target.et_push_name = null;
        target.ll_push_name = null;
        target.ll_top = null;
        target.ll_filter = null;
        target.tagFlowLayout = null;
        target.course_study_time = null;
        target.course_tab = null;
        target.bottom_tab = null;
        target.bottom_study = null;
        target.course_label = null;
        target.course_type = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // viewClick.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;

        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvStudyStartTimeView.setOnClickListener(null);
        tvStudyStartTimeView = null;
        tvStudyEndTimeView.setOnClickListener(null);
        tvStudyEndTimeView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        llFilterView.setOnClickListener(null);
        llFilterView = null;

        // tv_sure is detached here as well, although the activity holds no field for it.
        tvSureView.setOnClickListener(null);
        tvSureView = null;

    }
}
