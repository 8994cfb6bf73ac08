/*
 * Wires the views of the add-one-person screen into fields of SafeAddOnePersonActivity and routes
 * clicks to its viewClick method. The constructor looks up each view by id under a root view and
 * casts it to the field's type. For clickable views it also installs a debouncing listener that
 * forwards the clicked view, and unbind later reverses all of that. Every lookup is required, so
 * the activity's layout must already be set, and a missing id throws an exception. Construct the
 * binding once, then call unbind exactly once, since a second call throws.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class SafeAddOnePersonActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected and this
   * object no longer keeps the activity reachable.
   */
  private SafeAddOnePersonActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can detach their
   * listeners. This matters for the four row layouts below, which have no field on the activity at
   * all.
   */
  private View tvRightView;

  private View rlLeftView;

  private View deletePersonView;

  private View llSelectDepartmentView;

  private View llSexSelectView;

  private View enterCompanyTimeView;

  private View llIconSelectView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public SafeAddOnePersonActivity_ViewBinding(SafeAddOnePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddOnePersonActivity_ViewBinding(final SafeAddOnePersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the tree or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // A view that is both a field and a click target is fetched once untyped, then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls viewClick once. Every listener passes the clicked view so viewClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // rlRight and status are only bound as fields and get no listener.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'status'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_person, "field 'deletePerson' and method 'viewClick'");
    target.deletePerson = Utils.castView(view, R.id.btn_delete_person, "field 'deletePerson'", Button.class);
    deletePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.sexSelect = Utils.findRequiredViewAsType(source, R.id.tv_sex_select, "field 'sexSelect'", TextView.class);
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.tv_time_select, "field 'timeSelect'", TextView.class);
    target.departName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'departName'", TextView.class);
    target.departAccount = Utils.findRequiredViewAsType(source, R.id.et_depart_account, "field 'departAccount'", EditText.class);
    target.etDepartName = Utils.findRequiredViewAsType(source, R.id.et_depart_name, "field 'etDepartName'", EditText.class);
    target.departPassword = Utils.findRequiredViewAsType(source, R.id.et_depart_password, "field 'departPassword'", EditText.class);
    target.departEmail = Utils.findRequiredViewAsType(source, R.id.et_depart_email, "field 'departEmail'", EditText.class);
    target.departPhone = Utils.findRequiredViewAsType(source, R.id.et_depart_phone, "field 'departPhone'", EditText.class);
    target.departWork = Utils.findRequiredViewAsType(source, R.id.et_depart_work, "field 'departWork'", EditText.class);
    target.departWorkNum = Utils.findRequiredViewAsType(source, R.id.et_depart_work_num, "field 'departWorkNum'", EditText.class);
    target.departQq = Utils.findRequiredViewAsType(source, R.id.et_depart_qq, "field 'departQq'", EditText.class);
    target.departSecure = Utils.findRequiredViewAsType(source, R.id.et_depart_secure, "field 'departSecure'", EditText.class);
    target.departRemark = Utils.findRequiredViewAsType(source, R.id.et_depart_remark, "field 'departRemark'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.ll_edit_password, "field 'editPassword'", LinearLayout.class);
    target.stStatus = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'stStatus'", Switch.class);
    target.departTel = Utils.findRequiredViewAsType(source, R.id.et_depart_tel, "field 'departTel'", EditText.class);
    // These four rows have no field on the activity, so the view reference exists only here, for
    // the listener and its later removal.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "method 'viewClick'");
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_select, "method 'viewClick'");
    llSexSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_company_time, "method 'viewClick'");
    enterCompanyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_select, "method 'viewClick'");
    llIconSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before anything else, so a repeated call hits the exception
    // instead of touching fields that were already nulled.
    SafeAddOnePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so no view can be
    // reached through the activity after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.status = null;
    target.deletePerson = null;
    target.sexSelect = null;
    target.timeSelect = null;
    target.departName = null;
    target.departAccount = null;
    target.etDepartName = null;
    target.departPassword = null;
    target.departEmail = null;
    target.departPhone = null;
    target.departWork = null;
    target.departWorkNum = null;
    target.departQq = null;
    target.departSecure = null;
    target.departRemark = null;
    target.editPassword = null;
    target.stStatus = null;
    target.departTel = null;

    // Listeners are removed because each anonymous listener captures the activity, and leaving
    // them would keep it reachable from the views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    deletePersonView.setOnClickListener(null);
    deletePersonView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    llSexSelectView.setOnClickListener(null);
    llSexSelectView = null;
    enterCompanyTimeView.setOnClickListener(null);
    enterCompanyTimeView = null;
    llIconSelectView.setOnClickListener(null);
    llIconSelectView = null;
  }
}
