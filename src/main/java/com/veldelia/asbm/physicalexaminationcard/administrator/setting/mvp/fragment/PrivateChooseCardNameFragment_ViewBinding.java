/*
 * Fills the four view fields of a PrivateChooseCardNameFragment from its inflated layout and nulls
 * them in unbind. Every lookup is required: a missing id or a view of another type makes Butter
 * Knife throw an error that names the field from the description string.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PrivateChooseCardNameFragment_ViewBinding implements Unbinder {
  private PrivateChooseCardNameFragment target;

  @UiThread
  public PrivateChooseCardNameFragment_ViewBinding(PrivateChooseCardNameFragment target,
      View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.srvCardName = Utils.findRequiredViewAsType(source, R.id.srv_card_name, "field 'srvCardName'", SwipeRecyclerView.class);
    // Only this binding sets permissionNumber; the public fragment's binding has no count view.
    target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateChooseCardNameFragment target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.llSearchView = null;
    target.srvCardName = null;
    target.permissionNumber = null;
  }
}
