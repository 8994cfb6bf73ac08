/*
 * Connects MainActivityNew's view fields to views found by id in a source view, and routes clicks
 * on six of those views to the activity's viewClick. The constructor looks up and casts each view,
 * stores it in the activity's field, and keeps a private reference to every clickable view. unbind
 * later uses those references to remove the listeners, and it clears every field. The source view
 * must already contain every id, and unbind may run only once.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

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

public class MainActivityNew_ViewBinding implements Unbinder {
  private MainActivityNew target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners; two of them have no activity field at all.
   */
  private View rlLeftView;

  private View rlRightView;

  private View tvNavigationView;

  private View llSafeCollegeView;

  private View llSafeCollegeSecondView;

  private View llSafeCollegeThirdView;

  @UiThread
  public MainActivityNew_ViewBinding(MainActivityNew target) {
    // Uses the window's decor view as the source, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityNew_ViewBinding(final MainActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'viewClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task has run on the main
    // thread, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view, so viewClick has to tell the six views apart by
        // the view it receives.
        target.viewClick(clicked);
      }
    });
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'viewClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college, "field 'll_safe_college' and method 'viewClick'");
    target.ll_safe_college = Utils.castView(view, R.id.ll_safe_college, "field 'll_safe_college'", LinearLayout.class);
    llSafeCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvApplicationList = Utils.findRequiredViewAsType(source, R.id.rv_application_list, "field 'rvApplicationList'", RecyclerView.class);
    // Bound for its click only: no activity field gets this view, and llSafeCollegeSecondView is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.ll_safe_college_second, "method 'viewClick'");
    llSafeCollegeSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college_third, "method 'viewClick'");
    llSafeCollegeThirdView = view;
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
    MainActivityNew target = this.target;
    // target is read, checked and then nulled, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine view fields that the constructor set. A field added to the constructor needs
    // a matching line here.
    target.tvTitle = null;
    target.tvNavigation = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;
    target.ll_safe_college = null;
    target.rvApplicationList = null;

    // Removing each listener drops the view's link to the activity, which the anonymous listener
    // holds; then the private references are released.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    llSafeCollegeView.setOnClickListener(null);
    llSafeCollegeView = null;
    llSafeCollegeSecondView.setOnClickListener(null);
    llSafeCollegeSecondView = null;
    llSafeCollegeThirdView.setOnClickListener(null);
    llSafeCollegeThirdView = null;
  }
}
