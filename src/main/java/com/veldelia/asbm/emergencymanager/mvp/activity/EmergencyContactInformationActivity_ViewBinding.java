/*
 * Connects EmergencyContactInformationActivity's annotated fields and click handler to views found
 * by id in its layout, and undoes that on unbind. Four views get a DebouncingOnClickListener that
 * forwards to the activity's single onClick, which switches on the view id: the back icon, both
 * person rows and the save button. These click views are kept in fields so unbind can detach their
 * listeners.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class EmergencyContactInformationActivity_ViewBinding implements Unbinder {
  private EmergencyContactInformationActivity target;

  private View ivLeftView;

  private View llCompanyHeaderView;

  private View llCompanyEducationView;

  private View tvCompanyHeadSaveView;

  @UiThread
  public EmergencyContactInformationActivity_ViewBinding(
      EmergencyContactInformationActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContactInformationActivity_ViewBinding(
      final EmergencyContactInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    // iv_left is both a bound field and a click target, so it is cast to ImageView and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_company_header, "field 'tvHeader'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_company_education, "field 'tvEducation'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_emergency_tel, "field 'etTel'", TextView.class);
    // These rows have no field, only a click listener, so just the view reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_company_header, "method 'onClick'");
    llCompanyHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_education, "method 'onClick'");
    llCompanyEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_head_save, "method 'onClick'");
    tvCompanyHeadSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContactInformationActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvHeader = null;
    target.tvEducation = null;
    target.etTel = null;

    // Listeners are removed so the views no longer hold the activity through the forwarding
    // callbacks.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llCompanyHeaderView.setOnClickListener(null);
    llCompanyHeaderView = null;
    llCompanyEducationView.setOnClickListener(null);
    llCompanyEducationView = null;
    tvCompanyHeadSaveView.setOnClickListener(null);
    tvCompanyHeadSaveView = null;
  }
}
