/*
 * Looks up NoHavePermissionActivity's six bound views by id, assigns them, and nulls them on
 * unbind. A second unbind throws IllegalStateException because target is cleared first.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class NoHavePermissionActivity_ViewBinding implements Unbinder {
  private NoHavePermissionActivity target;

  @UiThread
  public NoHavePermissionActivity_ViewBinding(NoHavePermissionActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoHavePermissionActivity_ViewBinding(NoHavePermissionActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view type
    // differs, so the layout must keep all six ids.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoHavePermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
  }
}
