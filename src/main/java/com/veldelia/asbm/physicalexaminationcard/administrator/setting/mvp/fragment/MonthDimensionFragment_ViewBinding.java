/*
 * Binds a MonthDimensionFragment to its inflated layout with Butter Knife. The constructor finds
 * the year text view and the month RecyclerView in source, stores them in the fragment's fields
 * and sends year clicks to viewClick. unbind releases all of it, and may be called only once.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class MonthDimensionFragment_ViewBinding implements Unbinder {
  private MonthDimensionFragment target;

  /**
   * Kept only so unbind can remove the click listener from the year view.
   */
  private View tvYearView;

  @UiThread
  public MonthDimensionFragment_ViewBinding(final MonthDimensionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // The debouncing listener collapses rapid repeat taps on the year into a single viewClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthDimensionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rvMonth = null;

    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
