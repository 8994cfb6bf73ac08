/*
 * Binds the title, count, back and add buttons and the paged file list of
 * EmergencyPlanFileActivity into its fields, and nulls them in unbind. It sets no listeners; the
 * activity wires those in initView and initEvent. Each lookup throws if its id is missing or the
 * view has another type, so rv_plan_file_list must be a SwipeRecyclerView.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyPlanFileActivity_ViewBinding implements Unbinder {
  private EmergencyPlanFileActivity target;

  @UiThread
  public EmergencyPlanFileActivity_ViewBinding(EmergencyPlanFileActivity target) {
    // The activity window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyPlanFileActivity_ViewBinding(EmergencyPlanFileActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_plan_file_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyPlanFileActivity target = this.target;
    // Allows one unbind only; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_count = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.swipeRecyclerView = null;
  }
}
