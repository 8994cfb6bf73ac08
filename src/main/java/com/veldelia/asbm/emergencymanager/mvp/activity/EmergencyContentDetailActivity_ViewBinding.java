/*
 * Looks up each view bound in EmergencyContentDetailActivity by id and assigns it to the matching
 * field, then clears those fields on unbind. It wires no click listeners, because the activity
 * sets its own in initView, so unbind has nothing to detach.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class EmergencyContentDetailActivity_ViewBinding implements Unbinder {
  private EmergencyContentDetailActivity target;

  @UiThread
  public EmergencyContentDetailActivity_ViewBinding(EmergencyContentDetailActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContentDetailActivity_ViewBinding(EmergencyContentDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, with the field name in the message.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.etLabelEdit = Utils.findRequiredViewAsType(source, R.id.et_label_edit, "field 'etLabelEdit'", EditText.class);
    target.etContentEdit = Utils.findRequiredViewAsType(source, R.id.et_content_edit, "field 'etContentEdit'", EditText.class);
    target.tvNumContent = Utils.findRequiredViewAsType(source, R.id.tv_num_content, "field 'tvNumContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContentDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.etLabelEdit = null;
    target.etContentEdit = null;
    target.tvNumContent = null;
  }
}
