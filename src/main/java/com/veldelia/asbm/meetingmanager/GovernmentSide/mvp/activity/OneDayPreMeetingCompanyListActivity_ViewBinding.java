/*
 * Connects OneDayPreMeetingCompanyListActivity to its layout. The constructor looks up each view
 * by id, casts it to the field's type and stores it in the activity. It also wires the back icon
 * and the screening text to the activity's viewClick. unbind undoes this by clearing the fields
 * and click listeners, and may run only once per binding.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id and routes its taps to viewClick.
 */
public class OneDayPreMeetingCompanyListActivity_ViewBinding implements Unbinder {
  private OneDayPreMeetingCompanyListActivity target;
  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View view_iv_left;
  private View view_tv_conditional_screening;

  @UiThread
  public OneDayPreMeetingCompanyListActivity_ViewBinding(OneDayPreMeetingCompanyListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayPreMeetingCompanyListActivity_ViewBinding(final OneDayPreMeetingCompanyListActivity target, View source) {
    this.target = target;
    View view;
    // A missing view fails here at once with an IllegalStateException naming the field; a view of
    // the wrong type fails at the cast.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    // The debouncing listener drops a repeat tap that comes before the first has been handled, so
    // viewClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    view_tv_conditional_screening = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvPreMeetingBusiness = Utils.findRequiredViewAsType(source, R.id.srv_pre_meeting_business, "field 'srvPreMeetingBusiness'", SwipeRecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    // v_2 is bound as a TextView but v_3 only as a View, matching the field types.
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v_3, "field 'v3'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDayPreMeetingCompanyListActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.tvConditionalScreening = null;
    target.srvPreMeetingBusiness = null;
    target.tvArea = null;
    target.tvSatisfyingConditionsNum = null;
    target.v2 = null;
    target.v3 = null;
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_tv_conditional_screening.setOnClickListener(null);
    view_tv_conditional_screening = null;
  }
}
