/*
 * Fills FindSuperMangerActivity's five bound fields from a root view and nulls them on unbind,
 * which may run once; a second call throws IllegalStateException.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class FindSuperMangerActivity_ViewBinding implements Unbinder {
  private FindSuperMangerActivity target;

  @UiThread
  public FindSuperMangerActivity_ViewBinding(FindSuperMangerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSuperMangerActivity_ViewBinding(FindSuperMangerActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Plain lookup without a cast, since the field is declared as View; it still fails if the id
    // is missing.
    target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSuperMangerActivity target = this.target;
    // target is nulled below, so reaching this check with null means the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_right = null;
  }
}
