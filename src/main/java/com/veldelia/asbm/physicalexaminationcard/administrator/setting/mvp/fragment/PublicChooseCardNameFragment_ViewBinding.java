/*
 * Fills the search view, its container and the swipe list of a PublicChooseCardNameFragment from
 * its inflated layout, throwing an error that names the field if any id is absent, and nulls them
 * in unbind.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PublicChooseCardNameFragment_ViewBinding implements Unbinder {
  private PublicChooseCardNameFragment target;

  @UiThread
  public PublicChooseCardNameFragment_ViewBinding(PublicChooseCardNameFragment target,
      View source) {
    this.target = target;

    // These are the same ids the private binding looks up, so both fragment layouts must carry
    // search_view, ll_search_view and srv_card_name.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.srvCardName = Utils.findRequiredViewAsType(source, R.id.srv_card_name, "field 'srvCardName'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicChooseCardNameFragment target = this.target;
    // Rejects a second unbind; the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment stop holding its old views once unbound.
    target.searchView = null;
    target.llSearchView = null;
    target.srvCardName = null;
  }
}
