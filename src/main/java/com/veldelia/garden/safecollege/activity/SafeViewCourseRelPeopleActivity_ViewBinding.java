/*
 * Binds nine view fields of SafeViewCourseRelPeopleActivity and sends clicks on rl_left to its
 * viewClick method; unbind undoes both. rl_left is looked up once, stored as the field rlLeft, and
 * also kept in rlLeftView so its listener can be removed later. A missing id or a view of the
 * wrong type throws an exception that names the field and the method.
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

public class SafeViewCourseRelPeopleActivity_ViewBinding implements Unbinder {
  private SafeViewCourseRelPeopleActivity target;

  /**
   * Kept apart from target.rlLeft because unbind nulls the activity's fields before it clears the
   * listener.
   */
  private View rlLeftView;

  @UiThread
  public SafeViewCourseRelPeopleActivity_ViewBinding(SafeViewCourseRelPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeViewCourseRelPeopleActivity_ViewBinding(final SafeViewCourseRelPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Found as a plain View first, so one lookup serves both the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being dispatched, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.course_name = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'course_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeViewCourseRelPeopleActivity target = this.target;
    // A second unbind throws here instead of failing later on the already cleared rlLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.tv_count = null;
    target.course_name = null;

    // Removing the listener drops the click handler's reference to the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
