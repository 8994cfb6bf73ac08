/*
 * Finds the permission-edit activity's views under a root view, fills its fields, and sends clicks
 * from five views to a single handler. The constructor binds everything at once. unbind clears the
 * activity's fields and then detaches each listener through the stored views; a second unbind
 * throws.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds SafePermissionEditActivity's annotated views and wires its clicks to viewClick.
 */
public class SafePermissionEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the binding is already spent.
   */
  private SafePermissionEditActivity target;

  /**
   * Kept only so unbind can remove the listeners; three of these views, the two permission rows
   * and the history button, have no activity field.
   */
  private View viewRlLeft;
  private View viewLlPermissionMange;
  private View viewLlPermissionDistribute;
  private View viewBtnToHistory;
  private View viewTvRight;

  @UiThread
  public SafePermissionEditActivity_ViewBinding(SafePermissionEditActivity target) {
    // With the decor view as the root, ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePermissionEditActivity_ViewBinding(final SafePermissionEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different type, stops binding with an IllegalStateException
    // that quotes the field text.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.bindUser = Utils.findRequiredViewAsType(source, R.id.tv_edit_bind_user, "field 'bindUser'", TextView.class);
    target.editDistribute = Utils.findRequiredViewAsType(source, R.id.tv_edit_distribute, "field 'editDistribute'", TextView.class);
    target.permissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'permissionName'", TextView.class);
    // rlLeft and tvRight are each stored in a field and also clickable; the cast comes after the
    // lookup so one view serves both roles.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    viewRlLeft = view;
    // Every listener forwards the clicked view to the same viewClick; the debounce flag is shared
    // across listeners, so taps on two views before the main thread runs again yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound for clicks only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_permission_mange, "method 'viewClick'");
    viewLlPermissionMange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permission_distribute, "method 'viewClick'");
    viewLlPermissionDistribute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_history, "method 'viewClick'");
    viewBtnToHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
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
    SafePermissionEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stays marked as spent even if a later step fails.
    this.target = null;

    // The view fields are set to null so the activity no longer holds these views after unbind.
    target.rlRight = null;
    target.rlLeft = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.bindUser = null;
    target.editDistribute = null;
    target.permissionName = null;

    // Each listener captures the target, so it is detached before the stored view reference is
    // dropped.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewLlPermissionMange.setOnClickListener(null);
    viewLlPermissionMange = null;
    viewLlPermissionDistribute.setOnClickListener(null);
    viewLlPermissionDistribute = null;
    viewBtnToHistory.setOnClickListener(null);
    viewBtnToHistory = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
