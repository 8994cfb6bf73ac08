/*
 * Binds the views of EmergencyMaterialLookActivity's layout into its fields and routes clicks on
 * the left image to the activity's viewClick method, then undoes both in unbind. The two-argument
 * constructor does the work: each id is looked up under the given root, and ButterKnife throws if
 * a required view is missing or has the wrong type. Only the iv_left view is kept in a field of
 * its own, because unbind must reach it to detach its listener. unbind can run once; a second call
 * throws.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class EmergencyMaterialLookActivity_ViewBinding implements Unbinder {
  private EmergencyMaterialLookActivity target;

  /**
   * Holds the iv_left view, the only one with a listener, so unbind can clear that listener after
   * the activity's fields are nulled.
   */
  private View view7f09037b;

  @UiThread
  public EmergencyMaterialLookActivity_ViewBinding(EmergencyMaterialLookActivity target) {
    // Uses the activity window's decor view as the root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMaterialLookActivity_ViewBinding(final EmergencyMaterialLookActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // One lookup serves both the ivLeft field and the click listener, so the field and the
    // listener are on the same view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f09037b = view;
    // A debouncing listener ignores rapid repeat taps, so viewClick does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", TextView.class);
    target.et_material_specs = Utils.findRequiredViewAsType(source, R.id.et_material_specs, "field 'et_material_specs'", TextView.class);
    target.et_material_num = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'et_material_num'", TextView.class);
    target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", TextView.class);
    target.et_deadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'et_deadline'", TextView.class);
    target.et_quality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'et_quality'", TextView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMaterialLookActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second unbind from working on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.et_role_name = null;
    target.et_material_specs = null;
    target.et_material_num = null;
    target.et_purpose = null;
    target.et_deadline = null;
    target.et_quality = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;

    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
  }
}
