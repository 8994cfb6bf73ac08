/*
 * Connects EquipmentManagerActivity's annotated view fields to views found in its window, sends
 * clicks from iv_left, iv_right and tv_filter to its viewClick, and undoes both in unbind. The
 * one-argument constructor searches the activity's decor view. Each lookup must succeed, because
 * Butter Knife's findRequiredView throws when an id is missing, so layout changes must keep these
 * ids. Clicks pass through DebouncingOnClickListener, which drops a click that follows another too
 * quickly.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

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

public class EquipmentManagerActivity_ViewBinding implements Unbinder {
  private EquipmentManagerActivity target;

  @UiThread
  public EquipmentManagerActivity_ViewBinding(EquipmentManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentManagerActivity_ViewBinding(EquipmentManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Each clicked view is kept in a field so unbind can detach its listener.
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.SwipeRecycleView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
    // tv_filter gets only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'viewClick'");
    view7f09091a = view;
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
    EquipmentManagerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.llSearchView = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;
    target.tvNoAuth = null;

    // Removing the listeners drops their references to the activity once bindings are cleared.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f09091a.setOnClickListener(null);
    view7f09091a = null;
  }

  private View view7f09037b;

  private View view7f0903a5;

  private View view7f09091a;
}
