/*
 * Binds the ThirdJobFragment views from an inflated layout and sends clicks on three of them to
 * the fragment's viewClick. The constructor looks up each view by id and assigns it to the
 * matching fragment field. For each clickable view it also keeps its own reference, so unbind can
 * detach the listener later. unbind may run only once per binding; a second call throws.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ThirdJobFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the binding as released.
   */
  private ThirdJobFragment target;

  private View tvChooseThirdCompanyView;

  private View btnNextStepView;

  private View btnPreStepView;

  @UiThread
  public ThirdJobFragment_ViewBinding(final ThirdJobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or names a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_choose_third_company, "field 'tvChooseThirdCompany' and method 'viewClick'");
    target.tvChooseThirdCompany = Utils.castView(view, R.id.tv_choose_third_company, "field 'tvChooseThirdCompany'", TextView.class);
    tvChooseThirdCompanyView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one already being
    // handled, so a quick double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // llButton only gets a field and no click listener, so no view reference is kept for it.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdJobFragment target = this.target;
    // Clearing target first makes any later unbind fail instead of touching views that no longer
    // belong to a fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvChooseThirdCompany = null;
    target.btnNextStep = null;
    target.btnPreStep = null;
    target.llButton = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released fragment.
    tvChooseThirdCompanyView.setOnClickListener(null);
    tvChooseThirdCompanyView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
  }
}
