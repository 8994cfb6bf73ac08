/*
 * Connects ProjectActivity's annotated fields and its onItemClick handler to the inflated layout.
 * The constructor looks up each id under the root view and assigns the nine view fields on the
 * target. It also installs a debouncing click listener on each of seven entry views, forwarding to
 * target.onItemClick, and keeps those seven views so unbind can detach them. unbind reverses all
 * of this and may be called only once.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ProjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ProjectActivity target;

  /**
   * The seven clickable entry views are held only so that unbind can clear their listeners.
   */
  private View llProjectCheckView;

  private View llEnterView;

  private View llBlockMangeView;

  private View llTenantMangeView;

  private View llHouseMangeView;

  private View llSiteMangeView;

  private View llPropertyMangeView;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Without an explicit root, the window's decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so a renamed or removed id in activity_project fails here at bind time rather than at
    // first use.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_project_enter = Utils.findRequiredViewAsType(source, R.id.ll_project_enter, "field 'll_project_enter'", LinearLayout.class);
    target.ll_resource_mange = Utils.findRequiredViewAsType(source, R.id.ll_resource_mange, "field 'll_resource_mange'", LinearLayout.class);
    // One local is reused for each clickable view in turn; storing each view in its field right
    // after the lookup is what lets unbind reach it later.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_project_check, "method 'onItemClick'");
    llProjectCheckView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap calls onItemClick once and starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter, "method 'onItemClick'");
    llEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block_mange, "method 'onItemClick'");
    llBlockMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tenant_mange, "method 'onItemClick'");
    llTenantMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_mange, "method 'onItemClick'");
    llHouseMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_site_mange, "method 'onItemClick'");
    llSiteMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_property_mange, "method 'onItemClick'");
    llPropertyMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  /**
   * Nulls the target reference first so a repeated call fails fast. It then clears the view fields
   * and removes the seven listeners, so the views no longer hold the activity through the
   * anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.rv_list = null;
    target.ll_project_enter = null;
    target.ll_resource_mange = null;

    llProjectCheckView.setOnClickListener(null);
    llProjectCheckView = null;
    llEnterView.setOnClickListener(null);
    llEnterView = null;
    llBlockMangeView.setOnClickListener(null);
    llBlockMangeView = null;
    llTenantMangeView.setOnClickListener(null);
    llTenantMangeView = null;
    llHouseMangeView.setOnClickListener(null);
    llHouseMangeView = null;
    llSiteMangeView.setOnClickListener(null);
    llSiteMangeView = null;
    llPropertyMangeView.setOnClickListener(null);
    llPropertyMangeView = null;
  }
}
