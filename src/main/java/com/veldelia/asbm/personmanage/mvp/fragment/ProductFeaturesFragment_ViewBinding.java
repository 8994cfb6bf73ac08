/*
 * Binds and releases the image view field of ProductFeaturesFragment.
 */
package com.veldelia.asbm.personmanage.mvp.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ProductFeaturesFragment_ViewBinding implements Unbinder {
  private ProductFeaturesFragment target;

  /**
   * Looks up iv_describe in the fragment's inflated view and throws if it is missing or is not an
   * ImageView.
   */
  @UiThread
  public ProductFeaturesFragment_ViewBinding(ProductFeaturesFragment target, View source) {
    this.target = target;

    target.iv_describe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'iv_describe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFeaturesFragment target = this.target;
    // Guards against a repeated unbind, since the target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_describe = null;
  }
}
