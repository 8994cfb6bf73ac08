/*
 * Fills the @BindView fields of SafeStudyStatsActivity by finding each id under a root view and
 * checking its type, then clears them in unbind. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor does the lookups. unbind nulls every bound
 * field and can run only once.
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

public class SafeStudyStatsActivity_ViewBinding implements Unbinder {
  private SafeStudyStatsActivity target;

  @UiThread
  public SafeStudyStatsActivity_ViewBinding(SafeStudyStatsActivity target) {
    // Searches the whole window, so every id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyStatsActivity_ViewBinding(SafeStudyStatsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or its view is
    // not of the requested class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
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
    target.tvFilter = null;
    target.tvSort = null;
    target.time = null;
  }
}
