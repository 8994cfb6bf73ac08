/*
 * Butter Knife binder for SafeCollegeTrailActivity. The constructor finds each of the nine bound
 * views by id under source, checks its type and stores it in the activity's field, and unbind sets
 * all nine back to null. Unlike the study-group binder, it registers no click listeners, because
 * this activity wires its own in initView and initEvent.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeCollegeTrailActivity_ViewBinding implements Unbinder {
  private SafeCollegeTrailActivity target;

  @UiThread
  public SafeCollegeTrailActivity_ViewBinding(SafeCollegeTrailActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCollegeTrailActivity_ViewBinding(SafeCollegeTrailActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field, so binding
    // fails at once rather than leaving a null field to fail later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.btnTrail = Utils.findRequiredViewAsType(source, R.id.btn_trail, "field 'btnTrail'", Button.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view_trail, "field 'mWebView'", WebView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCollegeTrailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.btnTrail = null;
    target.mWebView = null;
    target.top = null;
  }
}
