package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

public class SafeSelectDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private SafeSelectDepartmentActivity target;

  @UiThread
  public SafeSelectDepartmentActivity_ViewBinding(SafeSelectDepartmentActivity target) {
    // The window's decor view is the lookup root, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSelectDepartmentActivity_ViewBinding(SafeSelectDepartmentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type. No field is optional.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tabFlag = Utils.findRequiredViewAsType(source, R.id.sv_tab_flag, "field 'tabFlag'", ScrollView.class);
    target.childDepart = Utils.findRequiredViewAsType(source, R.id.ll_add_child_depart, "field 'childDepart'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSelectDepartmentActivity target = this.target;
    // A second unbind throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the activity stops referring to its views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tagFlowLayout = null;
    target.tabFlag = null;
    target.childDepart = null;
    target.rv_list = null;
    target.groupNav = null;
  }
}
