/*
 * Wires SafeViewPushNameActivity to its layout with ButterKnife: the constructor looks up ten
 * views by id in a root view, stores each in a field of the target and checks its type. Three of
 * those views also get debounced click listeners that all forward to target.viewClick. unbind
 * reverses both steps and can run only once per binding, because it clears target and uses that as
 * its "already done" marker.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds SafeViewPushNameActivity's annotated views and wires its clicks to viewClick.
 */
public class SafeViewPushNameActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null here means the bindings were
   * already cleared.
   */
  private SafeViewPushNameActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener later.
   */
  private View viewRlLeft;
  private View viewTvAllName;
  private View viewTvRepeatName;

  @UiThread
  public SafeViewPushNameActivity_ViewBinding(SafeViewPushNameActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeViewPushNameActivity_ViewBinding(final SafeViewPushNameActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a ConstraintLayout, ButterKnife throws an exception
    // whose message contains the quoted field description.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // Finding and casting are done in two steps because the same view is both a field and a click
    // source, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    viewRlLeft = view;
    // The listener is debounced, so quick repeated taps do not reach viewClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewClick receives the tapped view, so it must tell the three sources apart by their
        // ids.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_name, "field 'tv_all_name' and method 'viewClick'");
    target.tv_all_name = Utils.castView(view, R.id.tv_all_name, "field 'tv_all_name'", TextView.class);
    viewTvAllName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repeat_name, "field 'tv_repeat_name' and method 'viewClick'");
    target.tv_repeat_name = Utils.castView(view, R.id.tv_repeat_name, "field 'tv_repeat_name'", TextView.class);
    viewTvRepeatName = view;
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
    SafeViewPushNameActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRight = null;
    target.rlLeft = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv_list = null;
    target.tv_count = null;
    target.tv_all_name = null;
    target.tv_repeat_name = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewTvAllName.setOnClickListener(null);
    viewTvAllName = null;
    viewTvRepeatName.setOnClickListener(null);
    viewTvRepeatName = null;
  }
}
