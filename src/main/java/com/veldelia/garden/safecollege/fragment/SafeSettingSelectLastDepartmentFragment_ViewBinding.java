/*
 * Looks up rv_list by id in the inflated view and assigns it to the fragment's field. unbind
 * clears that field and the held fragment, and a second unbind throws IllegalStateException.
 */
package com.veldelia.garden.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeSettingSelectLastDepartmentFragment_ViewBinding implements Unbinder {
  private SafeSettingSelectLastDepartmentFragment target;

  @UiThread
  public SafeSettingSelectLastDepartmentFragment_ViewBinding(
      SafeSettingSelectLastDepartmentFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_list or if that view is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSettingSelectLastDepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
