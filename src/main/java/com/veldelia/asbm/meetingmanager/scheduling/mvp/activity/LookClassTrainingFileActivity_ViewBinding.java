/*
 * Binds the training-file viewer's views by ID and sends taps on the back arrow to the activity's
 * onClick through a debouncing listener, which ignores a rapid repeat tap. The tapped view is kept
 * in ivLeftClickView so that unbind can remove its listener as well as null the fields. A second
 * call to unbind throws IllegalStateException.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class LookClassTrainingFileActivity_ViewBinding implements Unbinder {
  private LookClassTrainingFileActivity target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View ivLeftClickView;

  @UiThread
  public LookClassTrainingFileActivity_ViewBinding(LookClassTrainingFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookClassTrainingFileActivity_ViewBinding(final LookClassTrainingFileActivity target,
      View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, since the view serves both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view_trail, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookClassTrainingFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.mWebView = null;

    // Removing the listener drops the view's reference to the activity held by the click callback.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
