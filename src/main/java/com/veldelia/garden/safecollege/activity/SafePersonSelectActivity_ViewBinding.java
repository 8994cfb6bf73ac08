/*
 * Looks up SafePersonSelectActivity's views by id, assigns them to its bound fields and sends
 * clicks on three views to its viewClick. The constructor has to run after the layout is set, and
 * unbind releases the fields and listeners once, throwing if called again.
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

public class SafePersonSelectActivity_ViewBinding implements Unbinder {
  private SafePersonSelectActivity target;

  private View rlLeftView;
  private View ivSelectView;
  private View tvSureView;

  @UiThread
  public SafePersonSelectActivity_ViewBinding(SafePersonSelectActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePersonSelectActivity_ViewBinding(final SafePersonSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    // Views that are both fields and click targets are found once, cast for the field, and kept in
    // a field here so unbind can remove their listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start viewClick twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'viewClick'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.ll_select_all = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", RecyclerView.class);
    // tv_sure is bound only for its click; the kept reference is the only handle unbind has for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    tvSureView = view;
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
    SafePersonSelectActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_select_count = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.searchView = null;
    target.rv_list = null;
    target.focus = null;
    target.iv_select = null;
    target.srv_list = null;
    target.ll_select_all = null;
    target.groupNav = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
