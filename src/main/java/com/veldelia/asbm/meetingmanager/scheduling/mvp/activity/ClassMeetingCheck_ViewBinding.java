/*
 * Binds ClassMeetingCheck's views by id: the header, both SwipeRecyclerViews, the count text, the
 * search box, the search icon, the focus layout and the no-permission text. Taps on iv_left and
 * iv_right go to the activity's onClick through DebouncingOnClickListener. The one-argument
 * constructor binds against the activity window's decor view. unbind clears every field and both
 * listeners, and throws if run twice.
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

public class ClassMeetingCheck_ViewBinding implements Unbinder {
  private ClassMeetingCheck target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public ClassMeetingCheck_ViewBinding(ClassMeetingCheck target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingCheck_ViewBinding(final ClassMeetingCheck target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is both a field and a click target, so its view is kept in ivRightView for unbind.
    // ivSearch below is a plain field; the activity sets its click itself in initEvent.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_list and srv_list are separate views, and the activity switches which one is visible.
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
    ClassMeetingCheck target = this.target;
    // A null target means the bindings were already cleared.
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

    // Only the two views given click listeners here need them removed.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
