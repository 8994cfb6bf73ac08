/*
 * Connects PersonalCenterActivity's eighteen view fields to views found by id in a source view,
 * and sends clicks on five of them to the activity's viewClick. Each required view is looked up,
 * checked for its type and stored in the activity. The clickable ones are also kept here privately
 * so unbind can remove their listeners. unbind clears the target, every field and every listener,
 * and a second call throws.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to detect a repeated call.
   */
  private PersonalCenterActivity target;

  /**
   * Private handles to the five clickable views, kept only so unbind can detach their listeners.
   */
  private View llExitView;

  private View llChangePasswordView;

  private View llVersionUpdateView;

  private View rlLeftView;

  private View llSwitchAccountView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // findRequiredView fails with the quoted description if rl_left is absent; castView then
    // checks that it is a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_right is bound as a field only and gets no click listener here, unlike rl_left.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'viewClick'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The switch is bound without a listener, so its changes never go through viewClick.
    target.switchAuto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switchAuto'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'viewClick'");
    target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
    llVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'viewClick'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvPersonIcon = Utils.findRequiredViewAsType(source, R.id.tv_person_icon, "field 'tvPersonIcon'", TextView.class);
    target.ivPersonalLogo = Utils.findRequiredViewAsType(source, R.id.iv_personal_logo, "field 'ivPersonalLogo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    // The field is arrowBottom but the id is iv_arrow_bottom; the id, not the field name, decides
    // which view is found.
    target.arrowBottom = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bottom, "field 'arrowBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_account, "field 'llSwitchAccount' and method 'viewClick'");
    target.llSwitchAccount = Utils.castView(view, R.id.ll_switch_account, "field 'llSwitchAccount'", LinearLayout.class);
    llSwitchAccountView = view;
    // Same debounced forwarding as the other four clickable views; viewClick gets the clicked view
    // and must tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields set in the constructor are nulled here; a field added to the constructor
    // needs a matching line.
    target.tvTitle = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvCompanyName = null;
    target.llChangePassword = null;
    target.switchAuto = null;
    target.llVersionUpdate = null;
    target.tvVersionName = null;
    target.llExit = null;
    target.tvPersonIcon = null;
    target.ivPersonalLogo = null;
    target.tvUserName = null;
    target.tvUserAccount = null;
    target.arrowBottom = null;
    target.llSwitchAccount = null;

    // Listener removal covers only the five clickable views, which match the private handles.
    llExitView.setOnClickListener(null);
    llExitView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llVersionUpdateView.setOnClickListener(null);
    llVersionUpdateView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llSwitchAccountView.setOnClickListener(null);
    llSwitchAccountView = null;
  }
}
