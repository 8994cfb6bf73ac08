/*
 * Looks up each view the filter activity needs under a given root, stores it in the activity's
 * fields, and sends clicks from six of those views to a single handler. The constructor does all
 * the binding in one pass. unbind reverses it by clearing the activity's fields and then removing
 * the listeners through the views this object kept. A missing id makes binding fail at once, and
 * unbind may be called only once per binding.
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

/**
 * Binds SafeCourseFilterActivity's annotated views and wires its clicks to viewClick.
 */
public class SafeCourseFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private SafeCourseFilterActivity target;

  /**
   * Each clickable view is held here so unbind can detach its listener; tv_sure has no activity
   * field, so viewTvSure is the only reference to it.
   */
  private View viewRlLeft;
  private View viewTvEndTime;
  private View viewLlFilter;
  private View viewTvReset;
  private View viewTvSure;
  private View viewTvStartTime;

  @UiThread
  public SafeCourseFilterActivity_ViewBinding(SafeCourseFilterActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCourseFilterActivity_ViewBinding(final SafeCourseFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the field text if the id is
    // missing or the view has a different type.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Field names and ids differ here: ll_course_study comes from rl_course_study_time as a
    // RelativeLayout, and the field's type must match the layout.
    target.ll_course_study = Utils.findRequiredViewAsType(source, R.id.rl_course_study_time, "field 'll_course_study'", RelativeLayout.class);
    // Bound as a plain View, so a view of any type with this id is accepted.
    target.bottom_study = Utils.findRequiredViewAsType(source, R.id.view_bottom_study, "field 'bottom_study'", View.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tv_has_select_num = Utils.findRequiredViewAsType(source, R.id.tv_has_select_num, "field 'tv_has_select_num'", TextView.class);
    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
    target.et_label = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'et_label'", EditText.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.et_push_name = Utils.findRequiredViewAsType(source, R.id.et_push_name, "field 'et_push_name'", EditText.class);
    target.ll_push_name = Utils.findRequiredViewAsType(source, R.id.ll_push_name, "field 'll_push_name'", LinearLayout.class);
    // Each clickable view is found once, cast into its field, kept for unbind and then given a
    // listener; the same local variable is reused for every one.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    viewRlLeft = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any bound view is dropped until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'viewClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'viewClick'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    viewLlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'viewClick'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCourseFilterActivity target = this.target;
    // Throwing here makes a second unbind fail loudly instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding is marked as spent even if a later step
    // throws.
    this.target = null;

    // The view fields are set to null so the activity no longer holds these views after unbind.
    target.rlRight = null;
    target.rlLeft = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_course_study = null;
    target.bottom_study = null;
    target.ll_filter = null;
    target.tagFlowLayout = null;
    target.tv_has_select_num = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_course_name = null;
    target.et_label = null;
    target.tv_reset = null;
    target.ll_top = null;
    target.et_push_name = null;
    target.ll_push_name = null;

    // Each listener captures the target, so it is detached before the stored view reference is
    // dropped.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewLlFilter.setOnClickListener(null);
    viewLlFilter = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
  }
}
