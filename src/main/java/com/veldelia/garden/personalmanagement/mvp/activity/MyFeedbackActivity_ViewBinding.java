/*
 * Binds MyFeedbackActivity's header views and its SwipeRecyclerView from a view hierarchy. It
 * routes debounced taps on the left header area to viewClick, which finishes the activity for that
 * ID. Only rl_left gets a listener, so it is the only view kept for unbind. unbind clears every
 * bound field and that listener, and it throws if called a second time.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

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
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  private View rlLeftView;

  @UiThread
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    // The window's decor view is used as the root, so every looked-up ID must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view is looked up once without a type so it can serve as both the rlLeft field and the
    // click source; the message names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedbackActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.srv_list = null;

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
