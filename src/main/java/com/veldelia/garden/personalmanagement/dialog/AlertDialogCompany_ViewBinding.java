/*
 * Connects AlertDialogCompany's annotated fields and click handler to the views of its layout, and
 * undoes that on request. The constructor looks up each required view by id and stores it in the
 * dialog's package-visible field. It also gives the three clickable views a debouncing listener
 * that forwards to the dialog's onClick. unbind clears those fields and listeners, and may run
 * only once.
 */
package com.veldelia.garden.personalmanagement.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class AlertDialogCompany_ViewBinding implements Unbinder {
  private AlertDialogCompany target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  private View flWindowsView;

  @UiThread
  public AlertDialogCompany_ViewBinding(AlertDialogCompany target) {
    // With no source view given, lookups search the dialog window's decor view, so the dialog's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogCompany_ViewBinding(final AlertDialogCompany target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException naming the field when the id is absent
    // from the layout, and the cast throws when the view has the wrong class.
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    tvDialogCancelView = view;
    // The debouncing listener drops a further click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_windows, "field 'flWindows' and method 'onClick'");
    target.flWindows = Utils.castView(view, R.id.fl_windows, "field 'flWindows'", FrameLayout.class);
    flWindowsView = view;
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
    AlertDialogCompany target = this.target;
    // A second unbind fails fast instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.flWindows = null;

    // Listeners are removed so the views no longer hold the dialog after unbinding.
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    flWindowsView.setOnClickListener(null);
    flWindowsView = null;
  }
}
