/*
 * Connects the trial application page to its layout. Each annotated field gets its view from the
 * given root, and the code button and apply button get debouncing click listeners that call
 * onClick. unbind reverses this once, clearing every field and both listeners so the views no
 * longer reach the page.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeCollegeTrailApplicationActivity_ViewBinding implements Unbinder {
  private SafeCollegeTrailApplicationActivity target;

  /**
   * These two hold the clickable views so unbind can remove their listeners; btn_trail has no
   * field on the page, so btnTrailView is its only reference here.
   */
  private View tvGetVerificationCodeView;

  private View btnTrailView;

  @UiThread
  public SafeCollegeTrailApplicationActivity_ViewBinding(
      SafeCollegeTrailApplicationActivity target) {
    // With no explicit root, views are searched from the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCollegeTrailApplicationActivity_ViewBinding(
      final SafeCollegeTrailApplicationActivity target, View source) {
    this.target = target;

    // These lookups throw an IllegalStateException naming the field when the id is missing from
    // the layout or the view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    View view;
    // tv_get_verification_code is both a field and a click source, so it is found once, then cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    // The debouncing listener drops a click that arrives before its reset runs, guarding against
    // two code requests from back-to-back taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'companyName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'userName'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // btn_trail is only a click source, so it is found without a cast and never assigned to the
    // page.
    view = Utils.findRequiredView(source, R.id.btn_trail, "method 'onClick'");
    btnTrailView = view;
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
    SafeCollegeTrailApplicationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;
    target.etTel = null;
    target.tvGetVerificationCode = null;
    target.companyName = null;
    target.userName = null;
    target.etVerify = null;

    // Clearing the listeners removes the views' references back to the page.
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnTrailView.setOnClickListener(null);
    btnTrailView = null;
  }
}
