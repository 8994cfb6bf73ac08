/*
 * Binds SelectCompanyHeaderActivity's view fields to views found by id in a source view, by
 * default the activity window's decor view, and unbind sets them all back to null. No click
 * listeners are attached here; the activity sets the back view's listener itself in initEvent.
 * unbind can run once, because a second call finds target already cleared and throws.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SelectCompanyHeaderActivity_ViewBinding implements Unbinder {
  private SelectCompanyHeaderActivity target;

  @UiThread
  public SelectCompanyHeaderActivity_ViewBinding(SelectCompanyHeaderActivity target) {
    // The one-argument form binds against the whole window, so every id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyHeaderActivity_ViewBinding(SelectCompanyHeaderActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyHeaderActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv_list = null;
    target.groupNav = null;
    target.searchView = null;
    target.srv_list = null;
    target.focus = null;
  }
}
