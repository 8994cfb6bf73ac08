/*
 * Connects SelectThirdCompanyActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching activity field, and routes clicks on the back, add and save views to
 * the activity's onClick. unbind reverses this by clearing the fields and the three click
 * listeners, and may run only once.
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

public class SelectThirdCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SelectThirdCompanyActivity target;

  private View ivLeftView;

  private View ivRightView;

  /**
   * The save view has no activity field, so it is kept here only so that unbind can remove its
   * listener.
   */
  private View saveView;

  @UiThread
  public SelectThirdCompanyActivity_ViewBinding(SelectThirdCompanyActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectThirdCompanyActivity_ViewBinding(final SelectThirdCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, then forwards
    // the clicked view to onClick, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlView'", SwipeRecyclerView.class);
    target.srvView = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvView'", SwipeRecyclerView.class);
    target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_third_company_save, "method 'onClick'");
    saveView = view;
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
    SelectThirdCompanyActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlView = null;
    target.srvView = null;
    target.permissionNumber = null;
    target.tvCardType = null;
    target.searchView = null;
    target.focus = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
