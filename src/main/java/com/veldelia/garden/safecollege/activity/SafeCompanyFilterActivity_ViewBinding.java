/*
 * Connects the filter page to its layout. Fields are looked up by id from the given root, and the
 * back icon, confirm and reset views get debouncing listeners that all call viewClick, which
 * branches on the view id. unbind may run once; it clears every field and the three listeners so
 * the views no longer hold the page.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeCompanyFilterActivity_ViewBinding implements Unbinder {
  private SafeCompanyFilterActivity target;

  /**
   * These three are held so unbind can remove the listeners; tv_sure and tv_reset have no field on
   * the page, so these are their only references here.
   */
  private View ivLeftView;

  private View tvSureView;

  private View tvResetView;

  @UiThread
  public SafeCompanyFilterActivity_ViewBinding(SafeCompanyFilterActivity target) {
    // Defaulting to the window's decor view means lookups succeed only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCompanyFilterActivity_ViewBinding(final SafeCompanyFilterActivity target, View source) {
    this.target = target;

    View view;
    // iv_left is both a field and a click source, so it is found once, cast, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.tv_select_industry = Utils.findRequiredViewAsType(source, R.id.tv_select_industry, "field 'tv_select_industry'", TextView.class);
    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    tvSureView = view;
    // The debouncing listener drops a click that arrives before its reset runs, guarding against
    // back-to-back confirm taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'viewClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCompanyFilterActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.iv_filter = null;
    target.tv_select_industry = null;
    target.et_course_name = null;

    // Clearing the listeners removes the views' references back to the page.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
