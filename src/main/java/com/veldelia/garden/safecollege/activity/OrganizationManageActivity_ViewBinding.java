/*
 * Connects OrganizationManageActivity's bound fields to its layout views and routes taps to
 * viewClick. Those taps come from the back area, the department settings row, and the add person
 * and add child department rows. The constructor finds each view under the given root and fails at
 * once when one is missing or has another type. The two add rows are looked up only for their
 * click handlers and are stored in no activity field. unbind clears every field, detaches all four
 * listeners and may run once per binding.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class OrganizationManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private OrganizationManageActivity target;

  /**
   * Held only so that unbind can detach the add person row's listener.
   */
  private View view2131297281;

  /**
   * Held only so that unbind can detach the add child department row's listener.
   */
  private View view2131297279;

  /**
   * Held only so that unbind can detach the department settings row's listener.
   */
  private View view2131297404;

  /**
   * Held only so that unbind can detach the back area's listener.
   */
  private View view2131297972;

  @UiThread
  public OrganizationManageActivity_ViewBinding(OrganizationManageActivity target) {
    // The decor view covers the whole window, so every id is searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationManageActivity_ViewBinding(final OrganizationManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The back tap is bound on rl_left; iv_left gets a field but no listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    view2131297972 = view;
    // The debounced listener lets taps that arrive in quick succession reach viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_depart_setting, "field 'departSetting' and method 'viewClick'");
    target.departSetting = Utils.castView(view, R.id.ll_depart_setting, "field 'departSetting'", LinearLayout.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    // The add rows have no field, so only the looked-up view is kept for later unbinding.
    view = Utils.findRequiredView(source, R.id.ll_add_person, "method 'viewClick'");
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_child_depart, "method 'viewClick'");
    view2131297279 = view;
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
    OrganizationManageActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.groupNav = null;
    target.departSetting = null;
    target.searchView = null;
    target.srv_list = null;
    target.focus = null;

    // Detaching the listeners releases their hold on the activity once the bindings are cleared.
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
  }
}
