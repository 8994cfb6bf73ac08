/*
 * Binds tv_count, tv_piliang_push and tv_filter of SafeMemberCourseManageActivity by id after the
 * parent ListActivity binding has run. unbind clears them again before handing off to the parent.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeMemberCourseManageActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafeMemberCourseManageActivity target;

  @UiThread
  public SafeMemberCourseManageActivity_ViewBinding(SafeMemberCourseManageActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeMemberCourseManageActivity_ViewBinding(SafeMemberCourseManageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_piliang_push = Utils.findRequiredViewAsType(source, R.id.tv_piliang_push, "field 'tv_piliang_push'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeMemberCourseManageActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.tv_piliang_push = null;
    target.tv_filter = null;

    super.unbind();
  }
}
