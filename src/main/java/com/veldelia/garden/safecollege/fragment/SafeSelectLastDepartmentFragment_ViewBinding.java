/*
 * Butterknife binding for SafeSelectLastDepartmentFragment: the constructor assigns the required
 * RecyclerView rv_list from the inflated view, and unbind nulls it and drops the fragment
 * reference, throwing if called twice.
 */
package com.veldelia.garden.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeSelectLastDepartmentFragment_ViewBinding implements Unbinder {
  private SafeSelectLastDepartmentFragment target;

  @UiThread
  public SafeSelectLastDepartmentFragment_ViewBinding(SafeSelectLastDepartmentFragment target,
      View source) {
    this.target = target;

    // Fails at once if the layout lacks rv_list or that view is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSelectLastDepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
