/*
 * Wires the activity's views to its fields with Butter Knife helpers and routes taps on five of
 * them to viewClick. The constructor looks up each id under the source view, checks its type and
 * stores it on the target. Each clickable view also gets a debouncing listener and is kept in one
 * of the view7f… fields so that unbind can detach it. unbind clears the target's fields and the
 * listeners, and it may run only once per binding.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.asbm.base.customview.NoScrowViewPage;
import com.veldelia.garden.R;

public class MainGovernmentSideActivity_ViewBinding implements Unbinder {
  private MainGovernmentSideActivity target;

  private View view7f09037b;

  private View view7f0903a5;

  private View view7f0905fe;

  private View view7f0905f9;

  private View view7f090955;

  @UiThread
  public MainGovernmentSideActivity_ViewBinding(MainGovernmentSideActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // inflated layout, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainGovernmentSideActivity_ViewBinding(final MainGovernmentSideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is
    // missing, so a layout without iv_left fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f09037b = view;
    // The debouncing listener drops further taps until the previous one has been handled, so a
    // quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.vpPreClassMeeting = Utils.findRequiredViewAsType(source, R.id.vp_pre_class_meeting, "field 'vpPreClassMeeting'", NoScrowViewPage.class);
    view = Utils.findRequiredView(source, R.id.radio_date, "field 'radioDate' and method 'viewClick'");
    target.radioDate = Utils.castView(view, R.id.radio_date, "field 'radioDate'", RadioButton.class);
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_business, "field 'radioBusiness' and method 'viewClick'");
    target.radioBusiness = Utils.castView(view, R.id.radio_business, "field 'radioBusiness'", RadioButton.class);
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'viewClick'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view7f090955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGovernmentSideActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vpPreClassMeeting = null;
    target.radioDate = null;
    target.radioBusiness = null;
    target.tvIndex = null;
    target.radioGroup = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f090955.setOnClickListener(null);
    view7f090955 = null;
  }
}
