/*
 * Butter Knife binding for SafeStudyStatsCourseListFragment. The constructor looks up tv_count and
 * swipeRecyclerView in the inflated view and assigns them to the fragment. unbind clears both
 * fields and the reference to the fragment.
 */
package com.veldelia.garden.safecollege.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SafeStudyStatsCourseListFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsCourseListFragment target;

  @UiThread
  public SafeStudyStatsCourseListFragment_ViewBinding(SafeStudyStatsCourseListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view there is not of the
    // requested type.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsCourseListFragment target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
