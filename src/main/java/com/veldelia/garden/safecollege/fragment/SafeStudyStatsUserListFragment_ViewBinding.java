/*
 * Butterknife binding that finds tv_count and swipeRecyclerView in the list fragment's inflated
 * view and stores them in its fields. unbind nulls them again so the views can be released.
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

public class SafeStudyStatsUserListFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsUserListFragment target;

  @UiThread
  public SafeStudyStatsUserListFragment_ViewBinding(SafeStudyStatsUserListFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the layout or its view is not of the expected type.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsUserListFragment target = this.target;
    // Unbinding twice throws. target is cleared first, so this binding no longer references the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
