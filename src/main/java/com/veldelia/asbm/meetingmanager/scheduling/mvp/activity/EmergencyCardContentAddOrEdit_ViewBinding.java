/*
 * Assigns EmergencyCardContentAddOrEdit's view fields by id from a root view, which defaults to
 * the window decor view. Four views send taps to the activity's onClick through debouncing
 * listeners: the left icon, the date row, the save text and the add-check text. The others are
 * type-checked lookups only. unbind nulls each field and detaches all four listeners, and throws
 * IllegalStateException when called a second time.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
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
public class EmergencyCardContentAddOrEdit_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EmergencyCardContentAddOrEdit target;
  /**
   * These four views are kept only so unbind can detach the click listeners set on them.
   */
  private View view_iv_left;
  private View view_ll_emergency_date;
  private View view_tv_save_training;
  private View view_tv_emergency_add_check;

  @UiThread
  public EmergencyCardContentAddOrEdit_ViewBinding(EmergencyCardContentAddOrEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyCardContentAddOrEdit_ViewBinding(final EmergencyCardContentAddOrEdit target, View source) {
    this.target = target;
    View view;
    // A missing id makes findRequiredView throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date row has no field on the activity; it is bound only for its click, and the view is
    // kept in view_ll_emergency_date so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_emergency_date, "method 'onClick'");
    view_ll_emergency_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the save text and the add-check text are stored on the activity and also wired to
    // onClick, so onClick has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_save_training, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save_training, "field 'tvSave'", TextView.class);
    view_tv_save_training = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emergency_add_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_emergency_add_check, "field 'tvCheck'", TextView.class);
    view_tv_emergency_add_check = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are looked up with a type check only; a view of the wrong class throws with the
    // field name in the message.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tvDate'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlView'", RecyclerView.class);
    // Bound as a TextView, so the layout view only needs to be a TextView or a subclass of it, and
    // the activity field must accept that type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_card_content, "field 'etContent'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_card_date, "field 'ivDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyCardContentAddOrEdit target = this.target;
    // A second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvSave = null;
    target.tvRight = null;
    target.rlView = null;
    target.etContent = null;
    target.tvCheck = null;
    target.ivDate = null;
    // Detaching each listener releases the activity that the anonymous listeners capture.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_ll_emergency_date.setOnClickListener(null);
    view_ll_emergency_date = null;
    view_tv_save_training.setOnClickListener(null);
    view_tv_save_training = null;
    view_tv_emergency_add_check.setOnClickListener(null);
    view_tv_emergency_add_check = null;
  }
}
