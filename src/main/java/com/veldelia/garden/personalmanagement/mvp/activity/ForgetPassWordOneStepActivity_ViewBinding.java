/*
 * Connects ForgetPassWordOneStepActivity's annotated fields to views found under a source view. It
 * routes clicks on the back icon, the code label and the next button into the activity's
 * viewClick. The single-argument constructor searches the window's decor view. Every lookup is
 * required, so a layout missing any listed id fails during construction instead of leaving a null
 * field. unbind reverses the work once: it nulls the activity fields, detaches the three listeners
 * and throws IllegalStateException if called again.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ForgetPassWordOneStepActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ForgetPassWordOneStepActivity target;

  /**
   * The three views that take clicks are kept here so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View ivLeftView;

  private View tvGetVerificationCodeView;

  private View btnNextStepView;

  @UiThread
  public ForgetPassWordOneStepActivity_ViewBinding(ForgetPassWordOneStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordOneStepActivity_ViewBinding(final ForgetPassWordOneStepActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and viewClick, so a missing id reports both uses.
    // castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'viewClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.llPassWord = Utils.findRequiredViewAsType(source, R.id.ll_pass_word, "field 'llPassWord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // No cast is needed here because the activity field is a plain View.
    target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassWordOneStepActivity target = this.target;
    // A second unbind stops here instead of reaching the listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etUsername = null;
    target.tvGetVerificationCode = null;
    target.llUserName = null;
    target.etVerificationCode = null;
    target.llPassWord = null;
    target.btnNextStep = null;
    target.rl_right = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
