/*
 * Butterknife binding for SafeMyCenterFragment: it writes eleven title-bar and entry-row views
 * into the fragment's package-private fields and later clears them. The field names and types must
 * match the fragment exactly, and the class sits in the same package because those fields are not
 * public. unbind nulls every field it set, so the fragment keeps no view references after
 * teardown, and a second unbind throws IllegalStateException.
 */
package com.veldelia.garden.safecollege.fragment;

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

public class SafeMyCenterFragment_ViewBinding implements Unbinder {
  private SafeMyCenterFragment target;

  @UiThread
  public SafeMyCenterFragment_ViewBinding(SafeMyCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type. A layout lacking any of these eleven ids therefore fails here rather than with a later
    // null.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ll_is_member = Utils.findRequiredViewAsType(source, R.id.ll_is_member, "field 'll_is_member'", LinearLayout.class);
    target.ll_member_course = Utils.findRequiredViewAsType(source, R.id.ll_member_course, "field 'll_member_course'", LinearLayout.class);
    target.ll_study_group = Utils.findRequiredViewAsType(source, R.id.ll_study_group, "field 'll_study_group'", LinearLayout.class);
    target.ll_study_stats = Utils.findRequiredViewAsType(source, R.id.ll_study_stats, "field 'll_study_stats'", LinearLayout.class);
    target.ll_one_push = Utils.findRequiredViewAsType(source, R.id.ll_one_push, "field 'll_one_push'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeMyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail at the check above.
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;

    // bottom_notify is not listed here; the fragment finds it itself, so it stays set after
    // unbind.
    target.ll_is_member = null;

    target.ll_member_course = null;
    target.ll_study_group = null;
    target.ll_study_stats = null;

    target.ll_one_push=null;
  }
}
