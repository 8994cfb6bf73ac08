/*
 * Binds the views of FindMapFragment's layout to its fields and later clears them. The constructor
 * looks up each id in the given root view and casts the view to the field's type.
 * Utils.findRequiredViewAsType reports a failure naming the field when an id is absent or has the
 * wrong type. unbind may be called only once after construction; after it, every bound field on
 * the fragment is null.
 */
package com.veldelia.garden.lookbusiness.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.veldelia.garden.R;

public class FindMapFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and unbind. It also serves as the marker that
   * detects a second unbind.
   */
  private FindMapFragment target;

  @UiThread
  public FindMapFragment_ViewBinding(FindMapFragment target, View source) {
    this.target = target;

    // Every lookup searches the same source view, so all twelve ids must be inside that one
    // inflated layout. The quoted string is only used to name the field in the failure message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.ivCurrentPosition = Utils.findRequiredViewAsType(source, R.id.iv_current_position, "field 'ivCurrentPosition'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvJoinInBulk = Utils.findRequiredViewAsType(source, R.id.tv_join_in_bulk, "field 'tvJoinInBulk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.clChouti = Utils.findRequiredViewAsType(source, R.id.cl_chouti, "field 'clChouti'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMapFragment target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Nulling the fields releases the fragment's references to the views. Any fragment code that
    // touches these fields after unbind will see null, so it must check for that or run only while
    // bound.
    target.mMapView = null;
    target.searchView = null;
    target.ivCurrentPosition = null;
    target.tvCount = null;
    target.tvJoinInBulk = null;
    target.tvCancel = null;
    target.tvJoinIn = null;
    target.llJoinIn = null;
    target.llCount = null;
    target.recyclerView = null;
    target.bottomSheet = null;
    target.clChouti = null;
  }
}
