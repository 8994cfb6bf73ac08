/*
 * Binds nine views of EmergencyMeasureActivity's layout into its package-visible fields and nulls
 * them again in unbind. It adds no listeners; the activity sets its own click and text listeners
 * after binding. ButterKnife throws during construction if any required id is missing or has the
 * wrong type, so the layout must contain all nine.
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

public class EmergencyMeasureActivity_ViewBinding implements Unbinder {
  private EmergencyMeasureActivity target;

  @UiThread
  public EmergencyMeasureActivity_ViewBinding(EmergencyMeasureActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMeasureActivity_ViewBinding(EmergencyMeasureActivity target, View source) {
    this.target = target;

    // The fields are filled in declaration order; if one lookup fails, the later fields are left
    // unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvContentLib = Utils.findRequiredViewAsType(source, R.id.tv_content_lib, "field 'tvContentLib'", TextView.class);
    target.tvNumText = Utils.findRequiredViewAsType(source, R.id.tv_num_text, "field 'tvNumText'", TextView.class);
    target.etContentEdit = Utils.findRequiredViewAsType(source, R.id.et_content_edit, "field 'etContentEdit'", EditText.class);
    target.etMatterEdit = Utils.findRequiredViewAsType(source, R.id.et_matter_edit, "field 'etMatterEdit'", EditText.class);
    target.tvNumTextMatter = Utils.findRequiredViewAsType(source, R.id.tv_num_text_matter, "field 'tvNumTextMatter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMeasureActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvContentLib = null;
    target.tvNumText = null;
    target.etContentEdit = null;
    target.etMatterEdit = null;
    target.tvNumTextMatter = null;
  }
}
