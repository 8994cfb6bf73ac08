/*
 * Connects SafeStatsFilterActivity's annotated fields and its viewClick handler to the views in a
 * layout. The constructor finds each view by id, casts it to the field's type and assigns it to
 * the activity. Views tied to viewClick also get a DebouncingOnClickListener that forwards to the
 * activity and are kept in private fields. unbind reverses all of this, clearing the activity's
 * fields and detaching those listeners, and may run only once per binding.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

public class SafeStatsFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it and uses that null to detect a second call.
   */
  private SafeStatsFilterActivity target;

  /**
   * Kept only so unbind can remove their listeners, since the activity's own fields are cleared
   * first.
   */
  private View rlLeftClickable;
  private View tvStartTimeClickable;
  private View tvEndTimeClickable;
  private View tvStudyStartTimeClickable;
  private View tvStudyEndTimeClickable;
  private View tvResetClickable;
  private View llFilterClickable;
  private View tvSureClickable;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public SafeStatsFilterActivity_ViewBinding(SafeStatsFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field when the id is missing from source,
   * and each cast throws if the view has another type. The layout must therefore contain every id
   * used here, with matching view types.
   */
  @UiThread
  public SafeStatsFilterActivity_ViewBinding(final SafeStatsFilterActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Clickable views are first found as plain View and kept for unbind, then cast for the field.
    // Every listener sends the click to viewClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickable = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rlRight is bound as a field only and gets no click listener.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
    target.et_label = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'et_label'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'viewClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_start_time, "field 'tv_study_start_time' and method 'viewClick'");
    target.tv_study_start_time = Utils.castView(view, R.id.tv_study_start_time, "field 'tv_study_start_time'", TextView.class);
    tvStudyStartTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_end_time, "field 'tv_study_end_time' and method 'viewClick'");
    target.tv_study_end_time = Utils.castView(view, R.id.tv_study_end_time, "field 'tv_study_end_time'", TextView.class);
    tvStudyEndTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_has_select_num = Utils.findRequiredViewAsType(source, R.id.tv_has_select_num, "field 'tv_has_select_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'viewClick'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    tvResetClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_push_name = Utils.findRequiredViewAsType(source, R.id.et_push_name, "field 'et_push_name'", EditText.class);
    target.ll_push_name = Utils.findRequiredViewAsType(source, R.id.ll_push_name, "field 'll_push_name'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'viewClick'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    llFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_course_study = Utils.findRequiredViewAsType(source, R.id.rl_course_study_time, "field 'll_course_study'", LinearLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // bottom_study is a plain View field, so no cast is needed.
    target.bottom_study = Utils.findRequiredView(source, R.id.view_bottom_study, "field 'bottom_study'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_source = Utils.findRequiredViewAsType(source, R.id.rl_source, "field 'rl_source'", LinearLayout.class);
    // tv_sure has no field in the activity; only its click is bound. The view is still kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    tvSureClickable = view;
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
    // The target is read and nulled first, so a second unbind throws instead of clearing twice.
    SafeStatsFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity holds no view references after unbinding.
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
    target.ll_course_study = null;
    target.tagFlowLayout = null;
    target.bottom_study = null;
    target.rv_list = null;
    target.rl_source = null;

    // Each listener is detached, so a click that arrives later cannot call viewClick on the
    // unbound activity.
    rlLeftClickable.setOnClickListener(null);
    rlLeftClickable = null;
    tvStartTimeClickable.setOnClickListener(null);
    tvStartTimeClickable = null;
    tvEndTimeClickable.setOnClickListener(null);
    tvEndTimeClickable = null;
    tvStudyStartTimeClickable.setOnClickListener(null);
    tvStudyStartTimeClickable = null;
    tvStudyEndTimeClickable.setOnClickListener(null);
    tvStudyEndTimeClickable = null;
    tvResetClickable.setOnClickListener(null);
    tvResetClickable = null;
    llFilterClickable.setOnClickListener(null);
    llFilterClickable = null;
    tvSureClickable.setOnClickListener(null);
    tvSureClickable = null;
  }
}
