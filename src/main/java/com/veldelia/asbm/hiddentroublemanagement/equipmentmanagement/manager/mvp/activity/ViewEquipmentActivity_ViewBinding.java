/*
 * Connects a ViewEquipmentActivity to its layout. The constructor looks up each widget by resource
 * ID, casts it to the type the activity field expects and stores it in that field. It then
 * attaches click listeners to six views, all of which forward to the activity's single onClick.
 * unbind undoes both steps by nulling every field and detaching every listener. The two calls are
 * meant to run once each, in that order, on the UI thread; the target field records which phase
 * the object is in, and a second unbind throws.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * 查看、编辑、新增设备页面
 */

public class ViewEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value marks the bindings
   * as already released.
   */
  private ViewEquipmentActivity target;

  /**
   * Kept only so unbind can remove the listener it attached; this view is also stored on the
   * activity as tvSave.
   */
  private View viewTvMattersSave;

  /**
   * This and the next four row views get a listener but no activity field, so these references are
   * the only handle unbind has to detach them.
   */
  private View viewLlEquipmentType;

  private View viewLlEquipmentCheckTime;

  private View viewLlEquipmentSelfCheckTime;

  private View viewLlEquipmentStatus;

  private View viewLlEquipmentResult;

  /**
   * Uses the window's decor view as the search root, so any ID inflated into the activity's
   * content can be found; the activity's content must already be set before this runs.
   */
  @UiThread
  public ViewEquipmentActivity_ViewBinding(ViewEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewEquipmentActivity_ViewBinding(final ViewEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the ID is missing or the widget has a different
    // class; the quoted field name goes into that error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The declared classes differ per field: tv3, tv7, tv11, tv12, tv13 and tv29 are plain
    // TextViews and the other tv fields here are EditTexts, so swapping a widget type in the
    // layout breaks this cast at bind time.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", EditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", EditText.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", EditText.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", EditText.class);
    // tv9 is a Switch, not a text view, despite sharing the tv naming of its neighbours.
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", Switch.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", EditText.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
    target.tv29 = Utils.findRequiredViewAsType(source, R.id.tv_29, "field 'tv29'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv14'", EditText.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv15'", EditText.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv16'", EditText.class);
    target.iv18 = Utils.findRequiredViewAsType(source, R.id.iv_18, "field 'iv18'", ImageView.class);
    target.iv19 = Utils.findRequiredViewAsType(source, R.id.iv_19, "field 'iv19'", ImageView.class);
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv_20, "field 'iv20'", ImageView.class);
    target.iv21 = Utils.findRequiredViewAsType(source, R.id.iv_21, "field 'iv21'", ImageView.class);
    target.iv22 = Utils.findRequiredViewAsType(source, R.id.iv_22, "field 'iv22'", ImageView.class);
    // A single lookup serves both the tvSave field and the click handler, so castView is applied
    // to the view already found instead of searching the tree again.
    view = Utils.findRequiredView(source, R.id.tv_matters_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_matters_save, "field 'tvSave'", TextView.class);
    viewTvMattersSave = view;
    // The debouncing listener passes the clicked view through to onClick, which is the same method
    // every other listener here calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'iv10'", ImageView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv_12, "field 'iv12'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv_13, "field 'iv13'", ImageView.class);
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv_14, "field 'iv14'", ImageView.class);
    target.iv15 = Utils.findRequiredViewAsType(source, R.id.iv_15, "field 'iv15'", ImageView.class);
    target.iv16 = Utils.findRequiredViewAsType(source, R.id.iv_16, "field 'iv16'", ImageView.class);
    // All six listeners call the same target.onClick with the clicked view, so that view is the
    // only thing telling the handler which of the save button or the five rows was tapped.
    view = Utils.findRequiredView(source, R.id.ll_equipment_type, "method 'onClick'");
    viewLlEquipmentType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_check_time, "method 'onClick'");
    viewLlEquipmentCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_self_check_time, "method 'onClick'");
    viewLlEquipmentSelfCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_status, "method 'onClick'");
    viewLlEquipmentStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment_result, "method 'onClick'");
    viewLlEquipmentResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the activity keeps its view references and the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of the method work on the
    // activity while a repeated call sees null and fails at the next line.
    ViewEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every widget reference leaves the activity holding none of the views that were
    // found in the constructor.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv29 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.iv18 = null;
    target.iv19 = null;
    target.iv20 = null;
    target.iv21 = null;
    target.iv22 = null;
    target.tvSave = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.iv11 = null;
    target.iv12 = null;
    target.iv13 = null;
    target.iv14 = null;
    target.iv15 = null;
    target.iv16 = null;

    // Each anonymous listener captured the final target parameter, so detaching them removes the
    // views' path back to the activity; a view is nulled only after its listener is cleared.
    viewTvMattersSave.setOnClickListener(null);
    viewTvMattersSave = null;
    viewLlEquipmentType.setOnClickListener(null);
    viewLlEquipmentType = null;
    viewLlEquipmentCheckTime.setOnClickListener(null);
    viewLlEquipmentCheckTime = null;
    viewLlEquipmentSelfCheckTime.setOnClickListener(null);
    viewLlEquipmentSelfCheckTime = null;
    viewLlEquipmentStatus.setOnClickListener(null);
    viewLlEquipmentStatus = null;
    viewLlEquipmentResult.setOnClickListener(null);
    viewLlEquipmentResult = null;
  }
}
