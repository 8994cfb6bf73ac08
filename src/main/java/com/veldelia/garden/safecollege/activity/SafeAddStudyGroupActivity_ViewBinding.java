/*
 * Butter Knife binder for SafeAddStudyGroupActivity. The constructor finds each bound view by id
 * under source, casts it to the field's type and assigns it to the activity. It also gives
 * rl_left, tv_save and add_member debounced click listeners that forward to viewClick. Those three
 * views are kept so that unbind can remove their listeners after nulling every view field. unbind
 * works once, and a second call throws.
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

public class SafeAddStudyGroupActivity_ViewBinding implements Unbinder {
  private SafeAddStudyGroupActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the same holds for the two fields
   * below.
   */
  private View rlLeftClickView;

  private View tvSaveClickView;

  private View addMemberClickView;

  @UiThread
  public SafeAddStudyGroupActivity_ViewBinding(SafeAddStudyGroupActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddStudyGroupActivity_ViewBinding(final SafeAddStudyGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so the layout and the fields must match.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Views that have click handlers are fetched untyped first, so that one view can be both cast
    // into its field and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
    target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
    addMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeAddStudyGroupActivity target = this.target;
    // target doubles as the still-bound flag; it is cleared before anything else, so a second
    // unbind throws.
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
    target.tv_save = null;
    target.add_member = null;
    target.et_group_name = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    addMemberClickView.setOnClickListener(null);
    addMemberClickView = null;
  }
}
