/*
 * Connects the add-or-edit form's views to ClassMeetingCheckAddOrEdit's fields. Taps on iv_left
 * and tv_check_save go to its onClick, each through a DebouncingOnClickListener. The one-argument
 * constructor binds against the activity window's decor view. unbind nulls the fields and
 * listeners, and throws if it is called a second time.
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

public class ClassMeetingCheckAddOrEdit_ViewBinding implements Unbinder {
  private ClassMeetingCheckAddOrEdit target;

  private View ivLeftView;

  private View saveView;

  @UiThread
  public ClassMeetingCheckAddOrEdit_ViewBinding(ClassMeetingCheckAddOrEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingCheckAddOrEdit_ViewBinding(final ClassMeetingCheckAddOrEdit target,
      View source) {
    this.target = target;

    View view;
    // If a required view is missing from the layout, binding fails with this field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.checkContent = Utils.findRequiredViewAsType(source, R.id.et_check_content, "field 'checkContent'", EditText.class);
    target.checkSelect = Utils.findRequiredViewAsType(source, R.id.et_check_select, "field 'checkSelect'", EditText.class);
    // The save button is bound only for its click, so no activity field holds it; saveView keeps
    // it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_check_save, "method 'onClick'");
    saveView = view;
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
    ClassMeetingCheckAddOrEdit target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.checkContent = null;
    target.checkSelect = null;

    // Listeners are removed so these views no longer call into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
