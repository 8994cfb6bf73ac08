/*
 * Binds the views of a MainScheduleActivity layout to the activity's fields and sends clicks on
 * six of them to the activity's viewClick method. unbind later undoes this. The constructor finds
 * each view by id under a source view and casts it to the field's type. It keeps the clickable
 * views in its own fields so that unbind can remove their listeners. The target reference shows
 * whether bindings are live: the constructor sets it and unbind clears it, so unbind may be called
 * only once.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.veldelia.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.veldelia.garden.R;

public class MainScheduleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, and that is how a second unbind call is
   * caught.
   */
  private MainScheduleActivity target;

  /**
   * Each clickable view is also kept here, so unbind can clear its listener after the activity's
   * own fields have been nulled.
   */
  private View view7f09037b;

  private View view7f0903a5;

  private View view7f090b36;

  private View view7f0909a2;

  private View view7f090380;

  private View view7f09040e;

  @UiThread
  public MainScheduleActivity_ViewBinding(MainScheduleActivity target) {
    // Binding against the window's decor view lets lookups reach every view in the activity, so
    // the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainScheduleActivity_ViewBinding(final MainScheduleActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, using the description string to name the
    // field and method. A field is never left null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f09037b = view;
    // Every clickable view forwards to the same viewClick, which must tell them apart by the view
    // it is passed. The debouncing listener drops repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'viewClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f090b36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvLlData = Utils.findRequiredViewAsType(source, R.id.tv_ll_data, "field 'tvLlData'", TextView.class);
    target.rvMainScheduleEvent = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_event, "field 'rvMainScheduleEvent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_schedule_select_team, "field 'tvMainScheduleSelectTeam' and method 'viewClick'");
    target.tvMainScheduleSelectTeam = Utils.castView(view, R.id.tv_main_schedule_select_team, "field 'tvMainScheduleSelectTeam'", TextView.class);
    view7f0909a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_schedule_select_team, "field 'ivMainScheduleSelectTeam' and method 'viewClick'");
    target.ivMainScheduleSelectTeam = Utils.castView(view, R.id.iv_main_schedule_select_team, "field 'ivMainScheduleSelectTeam'", ImageView.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainScheduleActivity target = this.target;
    // Reading and clearing target first makes a second call fail at once, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvLlDataTop = null;
    target.calendarView = null;
    target.tvLlData = null;
    target.rvMainScheduleEvent = null;
    target.tvMainScheduleSelectTeam = null;
    target.ivMainScheduleSelectTeam = null;
    target.llBackToday = null;
    target.hzSelectMonth = null;
    target.tvNoAuth = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090b36.setOnClickListener(null);
    view7f090b36 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f0909a2.setOnClickListener(null);
    view7f0909a2 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
  }
}
