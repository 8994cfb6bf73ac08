/*
 * Connects EquipmentManagerFilterActivity to its layout by looking up each view by id, filling the
 * activity's view fields, and routing every clickable view to the activity's onClick. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * and drop every reference to the activity and its views. unbind may run only once.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class EquipmentManagerFilterActivity_ViewBinding implements Unbinder {
  private EquipmentManagerFilterActivity target;

  private View ivLeftView;
  private View tvDayView;
  private View tvWeekView;
  private View tvMonthView;
  private View tvQuarterView;
  private View ivSelectTypeView;
  private View tvEquipmentSureView;
  private View tvEquipmentResetView;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public EquipmentManagerFilterActivity_ViewBinding(EquipmentManagerFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from source, so a layout that lacks any of these
   * views fails here and not later through a null field; castView also checks that the found view
   * has the expected class.
   */
  @UiThread
  public EquipmentManagerFilterActivity_ViewBinding(final EquipmentManagerFilterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been released, so a quick double tap does not run onClick twice, for example posting the
    // filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_emergency_day, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tv_emergency_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emergency_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_emergency_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emergency_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_emergency_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emergency_quarter, "field 'tvQuarter' and method 'onClick'");
    target.tvQuarter = Utils.castView(view, R.id.tv_emergency_quarter, "field 'tvQuarter'", TextView.class);
    tvQuarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type, "field 'tvType'", TextView.class);
    // iv_select_type, tv_equipment_sure and tv_equipment_reset have no field in the activity, so
    // only the listener's view reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_select_type, "method 'onClick'");
    ivSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_sure, "method 'onClick'");
    tvEquipmentSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_reset, "method 'onClick'");
    tvEquipmentResetView = view;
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
    EquipmentManagerFilterActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws instead of
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding on to views from the released layout.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvQuarter = null;
    target.tvType = null;

    // Each listener refers back to the target, so it is removed before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvQuarterView.setOnClickListener(null);
    tvQuarterView = null;
    ivSelectTypeView.setOnClickListener(null);
    ivSelectTypeView = null;
    tvEquipmentSureView.setOnClickListener(null);
    tvEquipmentSureView = null;
    tvEquipmentResetView.setOnClickListener(null);
    tvEquipmentResetView = null;
  }
}
