/*
 * Looks up each view the activity needs under a root view, stores it in the activity's fields and
 * wires the three clickable ones to the activity's viewClick. The root is either the view passed
 * in or, through the one-argument constructor, the window's decor view. The clickable views are
 * also kept in this object so that unbind can remove their listeners. After that, unbind clears
 * every field the constructor set. A second unbind throws, and the activity's view fields stay
 * null after it.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Fills the activity's view fields and sends clicks on back, cancel and submit to viewClick.
 */
public class StartUpCardReviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; setting it to null is what marks the bindings as cleared.
   */
  private StartUpCardReviewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view object it was put on.
   */
  private View ivLeftView;
  private View btnCancelView;
  private View btnSureView;

  @UiThread
  public StartUpCardReviewActivity_ViewBinding(StartUpCardReviewActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpCardReviewActivity_ViewBinding(final StartUpCardReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // message, so a missing layout id fails here.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Clicks are debounced by DebouncingOnClickListener, so a quick second tap is dropped rather
    // than calling viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'viewClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'viewClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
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
    StartUpCardReviewActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radio1 = null;
    target.radio2 = null;
    target.etOpinion = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
