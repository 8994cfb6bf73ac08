/*
 * Looks up each view of StartUpCardCompanyListActivity by id under one root view and stores it in
 * the activity's matching field. It routes clicks on the left icon and the conditional screening
 * text to the activity's viewClick. unbind later clears every stored field and detaches both
 * listeners, and a second unbind throws IllegalStateException.
 */
package com.veldelia.asbm.startupcard.government.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class StartUpCardCompanyListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private StartUpCardCompanyListActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View ivLeftView;

  private View tvConditionalScreeningView;

  @UiThread
  public StartUpCardCompanyListActivity_ViewBinding(StartUpCardCompanyListActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpCardCompanyListActivity_ViewBinding(final StartUpCardCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent, and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled, then passes the view to viewClick, which tells the sources apart by id.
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
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
    // v5 and v3 are bound as plain View with no type check, while v2 must be a TextView.
    target.v5 = Utils.findRequiredView(source, R.id.v_5, "field 'v5'");
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpCardCompanyListActivity target = this.target;
    // target is read and cleared before anything else, so a second call fails fast instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.srvPreMeetingBusiness = null;
    target.tvConditionalScreening = null;
    target.tvArea = null;
    target.tvSatisfyingConditionsNum = null;
    target.tvSatisfyingConditions = null;
    target.v5 = null;
    target.v2 = null;
    target.v3 = null;

    // The listeners are removed as well as the references, so the views no longer hold the
    // anonymous listeners that capture the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvConditionalScreeningView.setOnClickListener(null);
    tvConditionalScreeningView = null;
  }
}
