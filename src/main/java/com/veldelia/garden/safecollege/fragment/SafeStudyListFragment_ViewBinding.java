/*
 * Looks up tv_count and swipeRecyclerView by id and assigns them to SafeStudyListFragment's
 * fields, throwing if either is missing or of another type. unbind nulls both fields and the
 * fragment reference.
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

public class SafeStudyListFragment_ViewBinding implements Unbinder {
  private SafeStudyListFragment target;

  @UiThread
  public SafeStudyListFragment_ViewBinding(SafeStudyListFragment target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
