/*
 * Connects the add/edit screen's fields to views in its layout and routes the back and save clicks
 * to its onClick. The constructor looks up every view and fails if one is missing or has the wrong
 * type; unbind releases them all.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ClassMeetingMattersEditOrAddContent_ViewBinding implements Unbinder {
  private ClassMeetingMattersEditOrAddContent target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View ivLeftView;
  private View saveView;

  @UiThread
  public ClassMeetingMattersEditOrAddContent_ViewBinding(ClassMeetingMattersEditOrAddContent target
          ) {
    // Without a given source view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingMattersEditOrAddContent_ViewBinding(final ClassMeetingMattersEditOrAddContent target
          , View source ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class) ;
    ivLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.matterContent = Utils.findRequiredViewAsType(source, R.id.et_matter_content, "field 'matterContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_matters_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingMattersEditOrAddContent target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.matterContent = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
