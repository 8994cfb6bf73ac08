/*
 * Connects MainActivity's view fields and click handling to a view hierarchy using ButterKnife
 * helpers. The constructor looks up each required view by ID and assigns the typed ones to the
 * activity's fields. It also attaches debounced click listeners to the left header area and five
 * row views, and all of them forward to the activity's single onItemClick method, so that method
 * must tell clicks apart by the view passed in. The views that carry listeners are kept in fields
 * here so that unbind can detach them. unbind nulls the activity fields and listeners, and a
 * second call throws.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the listener later; rl_left is both a bound field and a click
   * source.
   */
  private View rlLeftView;

  private View llSafeCollegeView;

  private View llSafeCollegeSecondView;

  private View llSafeCollegeThirdView;

  private View llSafeCollegeForthView;

  private View llSafeMangeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, the window's decor view becomes the search root, so every ID
    // looked up below must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the ID is absent or the view is not of
    // the requested class, and the message names the field, so a layout change fails here instead
    // of later with a null field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // rl_left is fetched once without a type so the same view can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onItemClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before its pending reset has run, so
    // rapid repeated taps reach onItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // These five rows have no field in the activity; only their click is bound, and each passes
    // itself to onItemClick as the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_safe_college, "method 'onItemClick'");
    llSafeCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college_second, "method 'onItemClick'");
    llSafeCollegeSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college_third, "method 'onItemClick'");
    llSafeCollegeThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college_forth, "method 'onItemClick'");
    llSafeCollegeForthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_mange, "method 'onItemClick'");
    llSafeMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second unbind sees null and throws instead of
    // running against views that were already released.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvNavigation = null;
    target.expandableListView = null;
    target.banner = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep holding.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llSafeCollegeView.setOnClickListener(null);
    llSafeCollegeView = null;
    llSafeCollegeSecondView.setOnClickListener(null);
    llSafeCollegeSecondView = null;
    llSafeCollegeThirdView.setOnClickListener(null);
    llSafeCollegeThirdView = null;
    llSafeCollegeForthView.setOnClickListener(null);
    llSafeCollegeForthView = null;
    llSafeMangeView.setOnClickListener(null);
    llSafeMangeView = null;
  }
}
