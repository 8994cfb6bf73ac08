/*
 * Binds AddWorkPeopleActivity's views by id into its fields and routes clicks on three of them to
 * the activity's single onClick. Each lookup is required, and a missing id or a wrong view type
 * throws at bind time. Clicks go through a debouncing listener that drops a repeat click arriving
 * before the first is handled. unbind clears the ten fields and the three listeners. A second call
 * throws, so each binding is unbound only once.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Fills the activity's view fields and sends clicks on iv_left, iv_right and tv_third_company_save to onClick.
 */
public class AddWorkPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the "already cleared" check.
   */
  private AddWorkPeopleActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners. tv_third_company_save
   * has no field in the activity, so this is its only reference.
   */
  private View ivLeftView;
  private View ivRightView;
  private View tvThirdCompanySaveView;

  @UiThread
  public AddWorkPeopleActivity_ViewBinding(AddWorkPeopleActivity target) {
    // Searches the whole window, so the activity's layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkPeopleActivity_ViewBinding(final AddWorkPeopleActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity must tell the views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_third_company_name, "field 'tvCompanyName'", TextView.class);
    target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvView = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvView'", SwipeRecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    // Bound for its click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_third_company_save, "method 'onClick'");
    tvThirdCompanySaveView = view;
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
    AddWorkPeopleActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rlView = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvCompanyName = null;
    target.permissionNumber = null;
    target.searchView = null;
    target.srvView = null;
    target.focus = null;

    // Listeners are detached so the views no longer hold the activity after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvThirdCompanySaveView.setOnClickListener(null);
    tvThirdCompanySaveView = null;
  }
}
