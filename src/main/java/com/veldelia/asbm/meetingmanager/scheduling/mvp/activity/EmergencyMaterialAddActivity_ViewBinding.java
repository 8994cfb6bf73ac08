/*
 * Connects the add-material screen to its layout. Views found by id are stored into the matching
 * fields of the activity, and six views get click listeners that forward to the activity's
 * onClick. The binding keeps its own references to the clickable views, so unbind can remove their
 * listeners and null every field. unbind may run only once; a second call throws.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class EmergencyMaterialAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private EmergencyMaterialAddActivity target;

  /**
   * Kept only for unbind, because five of these six clickable views have no field in the activity
   * through which they could be reached.
   */
  private View ivLeftView;
  private View llEmergencyMaterialStatusView;
  private View llStartTimeView;
  private View llEndTimeView;
  private View tvSaveTrainingView;
  private View tvCancelTrainingView;

  @UiThread
  public EmergencyMaterialAddActivity_ViewBinding(EmergencyMaterialAddActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMaterialAddActivity_ViewBinding(final EmergencyMaterialAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout and names the field and method
    // in its message. iv_left is the only view bound both to a field and to onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Passes the clicked view on, so the switch in onClick can choose its branch by that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_material_name, "field 'etName'", EditText.class);
    target.etSpecifications = Utils.findRequiredViewAsType(source, R.id.et_material_specifications, "field 'etSpecifications'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'etNum'", EditText.class);
    target.etUse = Utils.findRequiredViewAsType(source, R.id.et_company_use, "field 'etUse'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_material_date, "field 'etDate'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_material_unit, "field 'etUnit'", EditText.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    // The status row is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_emergency_material_status, "method 'onClick'");
    llEmergencyMaterialStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
    tvSaveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_training, "method 'onClick'");
    tvCancelTrainingView = view;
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
    EmergencyMaterialAddActivity target = this.target;
    // Precondition: the binding must still be live; a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind call fails at the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvStatus = null;
    target.etName = null;
    target.etSpecifications = null;
    target.etNum = null;
    target.etUse = null;
    target.etDate = null;
    target.etUnit = null;
    target.focus = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llEmergencyMaterialStatusView.setOnClickListener(null);
    llEmergencyMaterialStatusView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    tvSaveTrainingView.setOnClickListener(null);
    tvSaveTrainingView = null;
    tvCancelTrainingView.setOnClickListener(null);
    tvCancelTrainingView = null;
  }
}
