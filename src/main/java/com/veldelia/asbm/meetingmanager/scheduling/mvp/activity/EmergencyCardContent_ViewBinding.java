/*
 * Assigns EmergencyCardContent's view fields by id under a root view, which is the window decor
 * view unless one is given. Taps on the left icon, the right icon and the filter text go to the
 * activity's onClick through debouncing listeners. The filter text has no field and is bound only
 * for its click. unbind nulls the fields and detaches the three listeners, and may run only once.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id and routes its taps to onClick.
 */
public class EmergencyCardContent_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that were already released.
   */
  private EmergencyCardContent target;
  private View view_iv_left;
  private View view_iv_right;
  /**
   * The filter view is referenced only here, so that unbind can remove its listener.
   */
  private View view_tv_emergency_filter;

  @UiThread
  public EmergencyCardContent_ViewBinding(EmergencyCardContent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyCardContent_ViewBinding(final EmergencyCardContent target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing from the layout, and names the field and method
    // it was needed for.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    // Debounced listeners ignore extra clicks until the main thread enables clicks again, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view_iv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is assigned for the filter text; onClick must recognise it by its view id.
    view = Utils.findRequiredView(source, R.id.tv_emergency_filter, "method 'onClick'");
    view_tv_emergency_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two separate SwipeRecyclerView lists are bound, rl_list and srv_list, each with its own
    // type-checked lookup.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlView'", SwipeRecyclerView.class);
    target.srvView = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvView'", SwipeRecyclerView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyCardContent target = this.target;
    // Calling unbind again throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rlView = null;
    target.srvView = null;
    target.focus = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.permissionNumber = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvNoAuth = null;
    // Listeners are removed as well as fields nulled, so the views no longer hold the activity.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_iv_right.setOnClickListener(null);
    view_iv_right = null;
    view_tv_emergency_filter.setOnClickListener(null);
    view_tv_emergency_filter = null;
  }
}
