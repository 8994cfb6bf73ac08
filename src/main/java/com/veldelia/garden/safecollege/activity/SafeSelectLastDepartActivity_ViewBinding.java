/*
 * Looks up the six header views of SafeSelectLastDepartActivity by id, stores them in its
 * @BindView fields, and clears those fields again in unbind.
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

public class SafeSelectLastDepartActivity_ViewBinding implements Unbinder {
  private SafeSelectLastDepartActivity target;

  @UiThread
  public SafeSelectLastDepartActivity_ViewBinding(SafeSelectLastDepartActivity target) {
    // Uses the activity's decor view as the search root, so views anywhere in the window's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSelectLastDepartActivity_ViewBinding(SafeSelectLastDepartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSelectLastDepartActivity target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
  }
}
