/*
 * Connects the activity's annotated fields to views in its layout by id and routes taps on iv_left
 * to viewClick. The constructor looks up each required view, which Utils reports by field name if
 * it is missing or of the wrong type. unbind reverses this by nulling every field and detaching
 * the click listener, and may run only once per binding.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyCompanyListActivity_ViewBinding implements Unbinder {
  private EmergencyCompanyListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivLeftView;

  @UiThread
  public EmergencyCompanyListActivity_ViewBinding(EmergencyCompanyListActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyCompanyListActivity_ViewBinding(final EmergencyCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener lets through one click and ignores others arriving in quick
    // succession before forwarding to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvPreMeetingBusiness = Utils.findRequiredViewAsType(source, R.id.srv_pre_meeting_business, "field 'srvPreMeetingBusiness'", SwipeRecyclerView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llQuyu = Utils.findRequiredViewAsType(source, R.id.ll_quyu, "field 'llQuyu'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // v4 and v3 are bound as plain View, so no cast check applies.
    target.v4 = Utils.findRequiredView(source, R.id.v_4, "field 'v4'");
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v_1, "field 'v1'", TextView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyCompanyListActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.srvPreMeetingBusiness = null;
    target.tv_select = null;
    target.ll_content = null;
    target.llSelect = null;
    target.llQuyu = null;
    target.tvCount = null;
    target.v4 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;

    // Detaching the listener stops the view from holding a reference to the activity after
    // unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
