/*
 * Binds DepartSettingActivity's view fields to its layout and routes five clickable views to
 * viewClick. The constructor finds each view by id and assigns the fields. For clickable views it
 * also keeps the view in one of five saved fields, so unbind can later remove its listener. unbind
 * then nulls both the activity fields and the saved views, and each binding may be unbound only
 * once.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class DepartSettingActivity_ViewBinding implements Unbinder {
  private DepartSettingActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners; each field holds the
   * view for one id bound below.
   */
  private View view7f0906b4;

  private View view7f0906bc;

  private View view7f0904c8;

  private View view7f0900be;

  private View view7f0900bd;

  @UiThread
  public DepartSettingActivity_ViewBinding(DepartSettingActivity target) {
    // Uses the window decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartSettingActivity_ViewBinding(final DepartSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_left and rl_right are both fields and click targets, so each view is found untyped first,
    // cast into its field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    view7f0906b4 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'viewClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.departName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'departName'", TextView.class);
    target.lastDepartName = Utils.findRequiredViewAsType(source, R.id.tv_last_depart_name, "field 'lastDepartName'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", TextView.class);
    // ll_last_depart and the two buttons have no field in the activity, so only the click handler
    // and the saved view are kept for them.
    view = Utils.findRequiredView(source, R.id.ll_last_depart, "method 'viewClick'");
    view7f0904c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_history, "method 'viewClick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_delete, "method 'viewClick'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartSettingActivity target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.departName = null;
    target.lastDepartName = null;
    target.remark = null;

    // Listeners are removed before the saved views are dropped, so the views no longer call into
    // the released activity.
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
  }
}
