/*
 * Binds the UnThirdJobFragment views by id into its fields and sends clicks on the add-worker text
 * and both step buttons to viewClick. Each clickable view is also kept here so unbind can detach
 * its listener. unbind clears the fragment fields and may run only once per binding.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class UnThirdJobFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private UnThirdJobFragment target;

  private View tvAddWorkPeopleView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public UnThirdJobFragment_ViewBinding(final UnThirdJobFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and viewClick, and it is what the failure reports if the id
    // is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_add_work_people, "field 'tvAddWorkPeople' and method 'viewClick'");
    target.tvAddWorkPeople = Utils.castView(view, R.id.tv_add_work_people, "field 'tvAddWorkPeople'", TextView.class);
    tvAddWorkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // recyclerView is bound without a click listener, so no view reference is kept for it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UnThirdJobFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddWorkPeople = null;
    target.recyclerView = null;
    target.btnPreStep = null;
    target.btnNextStep = null;

    // Detaching listeners stops these views from calling viewClick on a fragment whose fields are
    // already null.
    tvAddWorkPeopleView.setOnClickListener(null);
    tvAddWorkPeopleView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
