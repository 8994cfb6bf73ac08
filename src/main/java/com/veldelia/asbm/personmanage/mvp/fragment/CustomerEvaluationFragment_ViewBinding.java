/*
 * Finds the single image view of CustomerEvaluationFragment inside the view it is given, and
 * clears that field in unbind.
 */
package com.veldelia.asbm.personmanage.mvp.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class CustomerEvaluationFragment_ViewBinding implements Unbinder {
  private CustomerEvaluationFragment target;

  @UiThread
  public CustomerEvaluationFragment_ViewBinding(CustomerEvaluationFragment target, View source) {
    this.target = target;

    target.iv_describe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'iv_describe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEvaluationFragment target = this.target;
    // A second unbind call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_describe = null;
  }
}
