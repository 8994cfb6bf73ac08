/*
 * Fills TrailDetailActivity's tab bar, pager and two text views from its layout, and nulls them
 * again in unbind.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.garden.R;

public class TrailDetailActivity_ViewBinding implements Unbinder {
  private TrailDetailActivity target;

  @UiThread
  public TrailDetailActivity_ViewBinding(TrailDetailActivity target) {
    // Searches from the window's decor view, so the activity needs no separate root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrailDetailActivity_ViewBinding(TrailDetailActivity target, View source) {
    this.target = target;

    // If any of these ids is missing or the view has another type, binding throws at once.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_trail_name = Utils.findRequiredViewAsType(source, R.id.tv_trail_name, "field 'tv_trail_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailDetailActivity target = this.target;
    // Calling unbind twice is rejected, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.viewpager = null;
    target.tv_trail_name = null;
    target.tv_describe = null;
  }
}
