/*
 * Connects DataManagementActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type, and unbind
 * nulls the same fields so the activity no longer holds them; unbind may run only once per
 * binding.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class DataManagementActivity_ViewBinding implements Unbinder {
  private DataManagementActivity target;

  @UiThread
  public DataManagementActivity_ViewBinding(DataManagementActivity target) {
    // When only the activity is given, lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataManagementActivity_ViewBinding(DataManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has a different type, so the layout must contain all ten ids.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.changeCompany = Utils.findRequiredViewAsType(source, R.id.ll_change_company, "field 'changeCompany'", LinearLayout.class);
    target.organizationManage = Utils.findRequiredViewAsType(source, R.id.ll_organization_manage, "field 'organizationManage'", LinearLayout.class);
    target.permissionManage = Utils.findRequiredViewAsType(source, R.id.ll_permission_manage, "field 'permissionManage'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManagementActivity target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the fields are released.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.changeCompany = null;
    target.organizationManage = null;
    target.permissionManage = null;
    target.companyName = null;
  }
}
