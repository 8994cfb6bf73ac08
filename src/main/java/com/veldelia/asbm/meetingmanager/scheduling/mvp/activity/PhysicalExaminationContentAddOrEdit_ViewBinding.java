/*
 * Looks up the PhysicalExaminationContentAddOrEdit screen's views by resource id, stores them in
 * the screen's fields, and sends taps on the left image and the save text to the screen's one
 * onClick method. The one-argument constructor only chooses the window's decor view as the search
 * root; the two-argument constructor does all the lookups. unbind undoes this in reverse. It drops
 * the target first, nulls each field set in the constructor, then removes both click listeners.
 * Any field added to the constructor needs a matching null assignment in unbind.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

/**
 * Binds the screen's views by id and routes its taps to onClick.
 */
public class PhysicalExaminationContentAddOrEdit_ViewBinding implements Unbinder {
  private PhysicalExaminationContentAddOrEdit target;
  /**
   * Kept only so unbind can remove this view's click listener; the target's ivLeft field is nulled
   * separately.
   */
  private View view_iv_left;
  private View view_tv_save_training;

  @UiThread
  public PhysicalExaminationContentAddOrEdit_ViewBinding(PhysicalExaminationContentAddOrEdit target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationContentAddOrEdit_ViewBinding(final PhysicalExaminationContentAddOrEdit target, View source) {
    this.target = target;
    View view;
    // The description string goes into ButterKnife's exception message when the id is missing or
    // has the wrong view type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    // Both clickable views share one handler, so onClick has to tell them apart by the view passed
    // in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_training, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save_training, "field 'tvSave'", TextView.class);
    view_tv_save_training = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etEvent = Utils.findRequiredViewAsType(source, R.id.et_happen_event, "field 'etEvent'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_event_measure, "field 'etMeasure'", EditText.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_event_notice, "field 'etNotice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationContentAddOrEdit target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etEvent = null;
    target.etMeasure = null;
    target.etNotice = null;
    target.tvSave = null;
    // Removing the listener stops the view from keeping the anonymous listener, and through it the
    // screen, alive after unbinding.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_tv_save_training.setOnClickListener(null);
    view_tv_save_training = null;
  }
}
