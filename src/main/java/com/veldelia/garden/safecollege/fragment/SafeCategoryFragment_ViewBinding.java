/*
 * Butterknife binding for SafeCategoryFragment: the constructor looks up rv_list in the inflated
 * view and assigns it to the fragment, and unbind clears that field and drops the fragment
 * reference.
 */
package com.veldelia.garden.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeCategoryFragment_ViewBinding implements Unbinder {
  private SafeCategoryFragment target;

  @UiThread
  public SafeCategoryFragment_ViewBinding(SafeCategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCategoryFragment target = this.target;
    // A second unbind throws because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
