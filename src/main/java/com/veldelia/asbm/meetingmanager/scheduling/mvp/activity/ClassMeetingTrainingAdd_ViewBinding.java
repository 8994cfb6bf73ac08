/*
 * Links ClassMeetingTrainingAdd's fields to their views by id and sends clicks on four views
 * (back, file upload, save, select tag) to its onClick through debouncing listeners. unbind
 * reverses both steps, and a second call throws.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.garden.R;

public class ClassMeetingTrainingAdd_ViewBinding implements Unbinder {
  private ClassMeetingTrainingAdd target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View ivLeftView;

  private View tvFileUploadView;

  private View tvSaveTrainingView;

  private View ivSelectTagView;

  @UiThread
  public ClassMeetingTrainingAdd_ViewBinding(ClassMeetingTrainingAdd activity) {
    // Uses the window's decor view as the root for every id lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingTrainingAdd_ViewBinding(final ClassMeetingTrainingAdd target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout, and the cast checks the view type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvTag'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.trainingName = Utils.findRequiredViewAsType(source, R.id.et_training_name, "field 'trainingName'", EditText.class);
    target.rlTraining = Utils.findRequiredViewAsType(source, R.id.rl_add_meeting_training, "field 'rlTraining'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_training_name, "field 'tvName'", TextView.class);
    // Upload, save and select-tag views have no field in the activity; they only get a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_file_upload, "method 'onClick'");
    tvFileUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
    tvSaveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_tag, "method 'onClick'");
    ivSelectTagView = view;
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
    ClassMeetingTrainingAdd target = this.target;
    // Clearing the target first makes a second unbind fail instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.ivLeft = null;
    target.ivType = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvFileSize = null;
    target.trainingName = null;
    target.rlTraining = null;
    target.tvName = null;

    // Detaches each listener, since each one holds a reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvFileUploadView.setOnClickListener(null);
    tvFileUploadView = null;
    tvSaveTrainingView.setOnClickListener(null);
    tvSaveTrainingView = null;
    ivSelectTagView.setOnClickListener(null);
    ivSelectTagView = null;
  }
}
