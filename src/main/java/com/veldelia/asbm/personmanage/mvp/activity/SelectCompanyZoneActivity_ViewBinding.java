/*
 * Looks up the views of the company and zone picker screen and stores them in fields of
 * SelectCompanyZoneActivity. It attaches one click handler to five of them, and each handler
 * passes the tapped view to the activity's single onClick method. The views that got listeners are
 * also held here, so unbind can detach them later. Call unbind once, after which the activity's
 * view fields are null.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.view.View;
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

/**
 * Keeps the target between construction and unbind, and uses a null target to tell whether unbind
 * has already run.
 */
public class SelectCompanyZoneActivity_ViewBinding implements Unbinder {
  private SelectCompanyZoneActivity target;

  /**
   * These five fields hold the views that received click listeners; unbind needs them to clear
   * those listeners.
   */
  private View rlLeftView;

  private View llSureView;

  private View llSelectAllView;

  private View llResetView;

  private View tvUpdateZoneView;

  @UiThread
  public SelectCompanyZoneActivity_ViewBinding(SelectCompanyZoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyZoneActivity_ViewBinding(final SelectCompanyZoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A single lookup serves both the rlLeft field and its click handler, and the view is cast to
    // ConstraintLayout only after it is found.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // A debouncing listener collapses rapid repeated taps into a single onClick call; the activity
    // tells which button was pressed by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.group_nav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'group_nav'", RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'list'", RecyclerView.class);
    target.rv_zone_list = Utils.findRequiredViewAsType(source, R.id.rv_zone_list, "field 'rv_zone_list'", RecyclerView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_zone_name = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tv_zone_name'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.ll_include = Utils.findRequiredViewAsType(source, R.id.ll_include, "field 'll_include'", LinearLayout.class);
    // ll_sure, ll_select_all, ll_reset and tv_update_zone get only a click handler and no activity
    // field, so only this class keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onClick'");
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'onClick'");
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_zone, "method 'onClick'");
    tvUpdateZoneView = view;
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
    SelectCompanyZoneActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, so the guard above catches any later
    // call.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.group_nav = null;
    target.list = null;
    target.rv_zone_list = null;
    target.tv_select_count = null;
    target.tv_zone_name = null;
    target.iv_select = null;
    target.ll_include = null;

    // Removing each listener drops the anonymous handler, which holds a reference to the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    tvUpdateZoneView.setOnClickListener(null);
    tvUpdateZoneView = null;
  }
}
