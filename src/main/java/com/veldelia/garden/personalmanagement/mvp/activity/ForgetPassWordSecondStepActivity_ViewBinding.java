/*
 * Connects ForgetPassWordSecondStepActivity's annotated fields to views found under a source view.
 * Clicks on the sure button and the back area go to the activity's viewClick. The back click is
 * taken on the rl_left container, so the ivLeft icon is bound with no listener. Each lookup is
 * required, so construction fails when an id is absent. unbind nulls the fields, detaches both
 * listeners and refuses to run twice.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ForgetPassWordSecondStepActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; when it is null, the bindings have already been
   * released.
   */
  private ForgetPassWordSecondStepActivity target;

  /**
   * Only btn_sure and rl_left take listeners, so only those two views are kept for detaching.
   */
  private View btnSureView;

  private View rlLeftView;

  @UiThread
  public ForgetPassWordSecondStepActivity_ViewBinding(ForgetPassWordSecondStepActivity target) {
    // Uses the activity window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordSecondStepActivity_ViewBinding(final ForgetPassWordSecondStepActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain lookups with a type check; these views get no click handling here.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llPassWord = Utils.findRequiredViewAsType(source, R.id.ll_pass_word, "field 'llPassWord'", LinearLayout.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.llPassWordAgain = Utils.findRequiredViewAsType(source, R.id.ll_pass_word_again, "field 'llPassWordAgain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'viewClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // Filters rapid repeat taps on the sure button before they reach viewClick and its password
    // checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    // Cast to ConstraintLayout to match the activity field's type; if the layout uses a different
    // container type, binding fails here.
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassWordSecondStepActivity target = this.target;
    // A second call throws instead of reaching the listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etPassword = null;
    target.llPassWord = null;
    target.etPasswordAgain = null;
    target.llPassWordAgain = null;
    target.btnSure = null;
    target.rlLeft = null;
    target.rlRight = null;

    // Detaching the listeners after nulling the fields drops the listeners' reference to the
    // activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
