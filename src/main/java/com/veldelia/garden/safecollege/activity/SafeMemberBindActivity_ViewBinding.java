/*
 * Connects SafeMemberBindActivity's fields to the views in its layout and routes clicks on the
 * back area, the save button and the add button to viewClick. The two-argument constructor looks
 * each view up by id in source; the one-argument form uses the activity window's decor view as
 * source. The three clickable views are kept so that unbind can detach their listeners. unbind may
 * run only once: it clears the activity's fields, removes the listeners and drops its own
 * references.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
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

public class SafeMemberBindActivity_ViewBinding implements Unbinder {
  private SafeMemberBindActivity target;

  /**
   * These three fields are kept only so that unbind can remove the click listeners.
   */
  private View rlLeftView;

  private View tvSaveView;

  private View addMemberView;

  @UiThread
  public SafeMemberBindActivity_ViewBinding(SafeMemberBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeMemberBindActivity_ViewBinding(final SafeMemberBindActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout and the fields must stay in step.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same View.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick( p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
    target.tv_has_bind_num = Utils.findRequiredViewAsType(source, R.id.tv_has_bind_num, "field 'tv_has_bind_num'", TextView.class);
    target.tv_can_bind_num = Utils.findRequiredViewAsType(source, R.id.tv_can_bind_num, "field 'tv_can_bind_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick( p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
    target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick( p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeMemberBindActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.tv_member_name_list = null;
    target.tv_has_bind_num = null;
    target.tv_can_bind_num = null;
    target.tv_save = null;
    target.add_member = null;

    // The anonymous listeners capture the activity, so they are removed here so that the views no
    // longer hold it.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
