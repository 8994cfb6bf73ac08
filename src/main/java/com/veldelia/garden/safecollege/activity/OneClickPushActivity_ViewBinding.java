/*
 * Connects OneClickPushActivity's bound fields to the views in its layout and routes taps on the
 * back icon and the switch to its onClick. The constructor looks up each view under the given root
 * and fails at once if one is missing or has another type. unbind may run once; it nulls those
 * fields and detaches both click listeners.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class OneClickPushActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private OneClickPushActivity target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View view2131297147;

  /**
   * Kept so that unbind can remove the switch's click listener.
   */
  private View view2131298126;

  @UiThread
  public OneClickPushActivity_ViewBinding(OneClickPushActivity target) {
    // Without an explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickPushActivity_ViewBinding(final OneClickPushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297147 = view;
    // The debouncing listener collapses taps that arrive in quick succession into a single onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.st_one_push, "field 'st_one_push' and method 'onClick'");
    target.st_one_push = Utils.castView(view, R.id.st_one_push, "field 'st_one_push'", Switch.class);
    view2131298126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneClickPushActivity target = this.target;
    // A second unbind fails here instead of running against fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.st_one_push = null;
    target.tv_company_name = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131298126.setOnClickListener(null);
    view2131298126 = null;
  }
}
