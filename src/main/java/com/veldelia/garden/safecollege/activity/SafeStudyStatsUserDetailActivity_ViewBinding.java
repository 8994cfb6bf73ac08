/*
 * Binds ten view fields of SafeStudyStatsUserDetailActivity, including the course-name and source
 * text views, to views found by resource id, and nulls them again in unbind. The one-argument
 * constructor searches the activity's decor view, and the other searches any root it is given. A
 * missing id or a view of the wrong type throws an exception that names the field. A binding can
 * be unbound only once.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.garden.R;

public class SafeStudyStatsUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; clearing it is how a repeated unbind is
   * detected.
   */
  private SafeStudyStatsUserDetailActivity target;

  @UiThread
  public SafeStudyStatsUserDetailActivity_ViewBinding(SafeStudyStatsUserDetailActivity target) {
    // The views must already be inflated into the window, so this runs only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyStatsUserDetailActivity_ViewBinding(SafeStudyStatsUserDetailActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'courseName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsUserDetailActivity target = this.target;
    // A second unbind throws here rather than clearing fields that another binding may have set
    // since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.viewpager = null;
    target.courseName = null;
    target.tvSource = null;
  }
}
