/*
 * Binds the views of the ConfinedSpaceAddAnalysisDataActivity layout to the activity's fields and
 * sends clicks on the left icon and the submit button to its viewClick method. Each lookup goes
 * through ButterKnife's Utils, which throws when a required view is missing or has the wrong type.
 * The one-argument constructor binds against the activity window's decor view. unbind clears every
 * bound field and detaches both listeners, and it can be called only once per binding.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ConfinedSpaceAddAnalysisDataActivity_ViewBinding implements Unbinder {
  private ConfinedSpaceAddAnalysisDataActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; btnSubmitView serves the
   * same purpose for the submit button.
   */
  private View ivLeftView;

  private View btnSubmitView;

  @UiThread
  public ConfinedSpaceAddAnalysisDataActivity_ViewBinding(
      ConfinedSpaceAddAnalysisDataActivity target) {
    // The decor view is the window's root, so the lookups below search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfinedSpaceAddAnalysisDataActivity_ViewBinding(
      final ConfinedSpaceAddAnalysisDataActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception raised for a missing
    // iv_left tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
    target.tvKeranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tvKeranqi'", TextView.class);
    target.tvYangqihanliang = Utils.findRequiredViewAsType(source, R.id.tv_yangqihanliang, "field 'tvYangqihanliang'", TextView.class);
    target.llBiaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'llBiaozhun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfinedSpaceAddAnalysisDataActivity target = this.target;
    // A second unbind on the same binding ends here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.tvJiezhi = null;
    target.tvKeranqi = null;
    target.tvYangqihanliang = null;
    target.llBiaozhun = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
