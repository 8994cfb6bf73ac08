/*
 * Connects the list screen's fields to views in its layout and wires the back and add buttons to
 * its onClick. The remaining views, including the search button and both swipe lists, are only
 * assigned here; the activity sets their listeners in initEvent. unbind clears every field and
 * listener and may run only once.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ClassMeetingMatters_ViewBinding implements Unbinder {
  private ClassMeetingMatters target;

  /**
   * Held so unbind can detach the two click listeners set here.
   */
  private View ivLeftView;
  private View ivRightView;

  @UiThread
  public ClassMeetingMatters_ViewBinding(ClassMeetingMatters target) {
    // With no source given, views are found under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingMatters_ViewBinding(final ClassMeetingMatters target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the description string names the
    // field in that message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class) ;
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right gets a click handler as well as a field, so tapping it reaches the add-permission
    // check in onClick.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class) ;
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_list and srv_list are two separate SwipeRecyclerView instances; the activity switches
    // between them by visibility.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlView'", SwipeRecyclerView.class);
    target.srvView = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvView'", SwipeRecyclerView.class);
    target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", LinearLayout.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingMatters target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlView = null;
    target.srvView = null;
    target.permissionNumber = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.focus = null;
    target.tvNoAuth = null;

    // Dropping the listeners breaks the reference from these views back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
