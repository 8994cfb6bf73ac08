/*
 * Attaches SafeAddChildDepartActivity's annotated fields and its viewClick handler to the inflated
 * layout. tv_right and rl_left are both fields and click targets, while ll_last_depart is only a
 * click target. All three forward clicks to target.viewClick through debouncing listeners, which
 * ignore repeat taps until their main-thread reset runs. unbind releases the fields and listeners,
 * and it may be called only once.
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

public class SafeAddChildDepartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the held click views exist only so their listeners can be removed then.
   */
  private SafeAddChildDepartActivity target;

  private View tvRightView;

  private View rlLeftView;

  private View llLastDepartView;

  @UiThread
  public SafeAddChildDepartActivity_ViewBinding(SafeAddChildDepartActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddChildDepartActivity_ViewBinding(final SafeAddChildDepartActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    // One lookup serves both roles: castView checks the type for the field, and the same view gets
    // the listener, so the id must exist and be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.departName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'departName'", TextView.class);
    target.lastDepartName = Utils.findRequiredViewAsType(source, R.id.tv_last_depart_name, "field 'lastDepartName'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", TextView.class);
    // ll_last_depart has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_last_depart, "method 'viewClick'");
    llLastDepartView = view;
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
    SafeAddChildDepartActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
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

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llLastDepartView.setOnClickListener(null);
    llLastDepartView = null;
  }
}
