/*
 * Binds the header, company name and count labels of SafeAddPersonActivity to its fields. Clicks
 * on the back area, the right text button and the two add rows are sent to viewClick. Lookups are
 * required, so a missing id or wrong view type throws during construction. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeAddPersonActivity_ViewBinding implements Unbinder {
  private SafeAddPersonActivity target;

  /**
   * Kept so unbind can remove each click listener. llAddOneView and llAddBatchView have no
   * matching field on the activity.
   */
  private View tvRightView;

  private View rlLeftView;

  private View llAddOneView;

  private View llAddBatchView;

  /**
   * Roots lookups at the decor view, so setContentView must already have run.
   */
  @UiThread
  public SafeAddPersonActivity_ViewBinding(SafeAddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddPersonActivity_ViewBinding(final SafeAddPersonActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The same view serves as the tvRight field and as a click source: it is found untyped, cast
    // to TextView, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The listener is debounced, so a rapid second tap is dropped. The clicked view is forwarded
    // so viewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'userCount'", TextView.class);
    // Clicks on ll_add_one reach the branch of viewClick that opens SafeAddOnePersonActivity.
    view = Utils.findRequiredView(source, R.id.ll_add_one, "method 'viewClick'");
    llAddOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_batch, "method 'viewClick'");
    llAddBatchView = view;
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
    SafeAddPersonActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running against state that was
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.companyName = null;
    target.userCount = null;

    // Removing the listeners breaks the views' references to the activity, which each listener
    // holds through the captured target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llAddOneView.setOnClickListener(null);
    llAddOneView = null;
    llAddBatchView.setOnClickListener(null);
    llAddBatchView = null;
  }
}
