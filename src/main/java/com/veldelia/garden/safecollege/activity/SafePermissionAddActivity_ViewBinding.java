/*
 * Wires SafePermissionAddActivity to its layout by looking up each bound view by id into the
 * activity's fields. Clicks on tv_right, rl_left, ll_permission_mange and ll_permission_distribute
 * are routed to viewClick. The four clickable views are also kept here, because unbind must detach
 * their listeners and the two row views have no field on the activity. unbind nulls the fields
 * first, then removes the listeners.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafePermissionAddActivity_ViewBinding implements Unbinder {
  private SafePermissionAddActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tvRightView;

  private View rlLeftView;

  private View permissionMangeView;

  private View permissionDistributeView;

  @UiThread
  public SafePermissionAddActivity_ViewBinding(SafePermissionAddActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePermissionAddActivity_ViewBinding(final SafePermissionAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // findRequiredView fails at bind time if the id is missing from the layout; the text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Clicks pass through DebouncingOnClickListener, which suppresses closely repeated clicks
    // before calling viewClick.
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
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.bindUser = Utils.findRequiredViewAsType(source, R.id.tv_edit_bind_user, "field 'bindUser'", TextView.class);
    target.editDistribute = Utils.findRequiredViewAsType(source, R.id.tv_edit_distribute, "field 'editDistribute'", TextView.class);
    // These rows have no field on the activity; they are found only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_permission_mange, "method 'viewClick'");
    permissionMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permission_distribute, "method 'viewClick'");
    permissionDistributeView = view;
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
    SafePermissionAddActivity target = this.target;
    // A second unbind fails here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.et_group_name = null;
    target.bindUser = null;
    target.editDistribute = null;

    // Listeners are removed so the views no longer call into the activity once it is unbound.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    permissionMangeView.setOnClickListener(null);
    permissionMangeView = null;
    permissionDistributeView.setOnClickListener(null);
    permissionDistributeView = null;
  }
}
