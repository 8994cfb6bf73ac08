/*
 * Looks up each view of MainStartUpCardGovernmentActivity by id under one root view and stores it
 * in the activity's matching field. It routes clicks on the left icon, the right icon and the
 * conditional screening text to the activity's viewClick. unbind later clears every stored field
 * and detaches the three listeners, and a second unbind throws IllegalStateException.
 */
package com.veldelia.asbm.startupcard.government.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MainStartUpCardGovernmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private MainStartUpCardGovernmentActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity fields are nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvConditionalScreeningView;

  @UiThread
  public MainStartUpCardGovernmentActivity_ViewBinding(MainStartUpCardGovernmentActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardGovernmentActivity_ViewBinding(final MainStartUpCardGovernmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTownName = Utils.findRequiredViewAsType(source, R.id.tv_town_name, "field 'tvTownName'", TextView.class);
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent, and castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled. It then passes the view to viewClick, which tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartUpCardGovernmentActivity target = this.target;
    // target is read and cleared before anything else, so a second call fails fast instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTownName = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvCompanyName = null;
    target.tvConditionalScreening = null;
    target.tvSatisfyingConditionsNum = null;
    target.tvSatisfyingConditions = null;
    target.srvStartUpCard = null;

    // The listeners are removed as well as the references, so the views no longer hold the
    // anonymous listeners that capture the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvConditionalScreeningView.setOnClickListener(null);
    tvConditionalScreeningView = null;
  }
}
