/*
 * Connects the activity's view fields to views looked up by ID in its layout, and clears them
 * again. The one-argument constructor searches from the window's decor view, so the activity's
 * content must already be set. Each lookup throws IllegalStateException, naming the field, if the
 * ID is missing or the view has a different type. unbind nulls all eleven fields and works once
 * only.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class HiddenDangerSafetyActivity_ViewBinding implements Unbinder {
  private HiddenDangerSafetyActivity target;

  @UiThread
  public HiddenDangerSafetyActivity_ViewBinding(HiddenDangerSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenDangerSafetyActivity_ViewBinding(HiddenDangerSafetyActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", SwipeRecyclerView.class);
    target.srvList = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvList'", SwipeRecyclerView.class);
    target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenDangerSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the guard above and
    // throws.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlList = null;
    target.srvList = null;
    target.permissionNumber = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.focus = null;
    target.tvNoAuth = null;
  }
}
