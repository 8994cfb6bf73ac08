/*
 * Binds EditOrAddThirdCompanyActivity's views by id into fourteen fields and routes clicks on five
 * views (back, delete, the two date rows and save) to the activity's single onClick. Each lookup
 * is required, and a missing id or a wrong view type throws at bind time. A debouncing listener
 * drops a repeat click that arrives before the first is handled. unbind clears all fourteen fields
 * and the five listeners. A second call throws, so each binding is unbound only once.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Fills the activity's view fields and sends clicks on back, the two date rows, delete and save to onClick.
 */
public class EditOrAddThirdCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private EditOrAddThirdCompanyActivity target;

  /**
   * Kept only so unbind can detach listeners. The two date rows and save have no field in the
   * activity, so these are their only references.
   */
  private View ivLeftView;
  private View tvCompanyDeleteView;
  private View llThirdCompanyDateView;
  private View llThirdCompanyUsedDateView;
  private View tvCompanySaveView;

  @UiThread
  public EditOrAddThirdCompanyActivity_ViewBinding(EditOrAddThirdCompanyActivity target) {
    // Searches the whole window, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrAddThirdCompanyActivity_ViewBinding(final EditOrAddThirdCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, so the activity must branch on the view id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound only as a field, with no click listener; on this screen iv_right gets no handler from
    // the binding.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_third_company_name, "field 'etCompanyName'", EditText.class);
    target.etCertificateType = Utils.findRequiredViewAsType(source, R.id.et_certificate_type, "field 'etCertificateType'", EditText.class);
    target.etCertificateNum = Utils.findRequiredViewAsType(source, R.id.et_certificate_num, "field 'etCertificateNum'", EditText.class);
    // The two date TextViews only show values. Taps are caught by their enclosing ll_ rows, which
    // are bound further down.
    target.companyDate = Utils.findRequiredViewAsType(source, R.id.tv_third_company_date, "field 'companyDate'", TextView.class);
    target.usedDate = Utils.findRequiredViewAsType(source, R.id.tv_third_company_used_date, "field 'usedDate'", TextView.class);
    target.etLicenseUnit = Utils.findRequiredViewAsType(source, R.id.et_license_unit, "field 'etLicenseUnit'", EditText.class);
    // Bound both as a field and for clicks, so the activity can change the delete view and also
    // handle taps on it.
    view = Utils.findRequiredView(source, R.id.tv_company_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_company_delete, "field 'tvDelete'", TextView.class);
    tvCompanyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain RecyclerView; its adapter and layout manager are left to the activity.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // Registered for clicks only, with no field, like the used-date row and the save button below.
    view = Utils.findRequiredView(source, R.id.ll_third_company_date, "method 'onClick'");
    llThirdCompanyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third_company_used_date, "method 'onClick'");
    llThirdCompanyUsedDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save is routed to the same onClick as the other four views.
    view = Utils.findRequiredView(source, R.id.tv_company_save, "method 'onClick'");
    tvCompanySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrAddThirdCompanyActivity target = this.target;
    // A second call throws, so a fragment of teardown cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.focus = null;
    target.etCompanyName = null;
    target.etCertificateType = null;
    target.etCertificateNum = null;
    target.companyDate = null;
    target.usedDate = null;
    target.etLicenseUnit = null;
    target.tvDelete = null;
    target.rvPic = null;
    target.tvCardType = null;

    // Listeners are detached so the views stop holding the activity once it is released.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCompanyDeleteView.setOnClickListener(null);
    tvCompanyDeleteView = null;
    llThirdCompanyDateView.setOnClickListener(null);
    llThirdCompanyDateView = null;
    llThirdCompanyUsedDateView.setOnClickListener(null);
    llThirdCompanyUsedDateView = null;
    tvCompanySaveView.setOnClickListener(null);
    tvCompanySaveView = null;
  }
}
