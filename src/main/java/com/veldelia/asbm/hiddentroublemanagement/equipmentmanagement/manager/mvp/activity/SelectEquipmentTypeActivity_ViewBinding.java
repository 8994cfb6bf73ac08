/*
 * Looks up the activity's header views and pager by id under a root view and stores them in its
 * fields, and forwards clicks on the back icon and the save button to the activity's onClick.
 * unbind nulls those fields and detaches both listeners, and may run only once per binding.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.view.EquipmentViewPager;
import com.veldelia.garden.R;

public class SelectEquipmentTypeActivity_ViewBinding implements Unbinder {
  private SelectEquipmentTypeActivity target;

  private View view7f09037b;

  private View view7f090a9a;

  @UiThread
  public SelectEquipmentTypeActivity_ViewBinding(SelectEquipmentTypeActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEquipmentTypeActivity_ViewBinding(final SelectEquipmentTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view7f09037b = view;
    // The debouncing listener ignores a click arriving before the previous one is handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_equipment_type, "field 'pager'", EquipmentViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
    view7f090a9a = view;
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
    SelectEquipmentTypeActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.pager = null;

    // Removing the listeners drops their reference to the activity.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090a9a.setOnClickListener(null);
    view7f090a9a = null;
  }
}
