/*
 * Binds the detail screen's header, list, cover image and video player views into the activity's
 * fields, and routes clicks on the left header container to the activity's viewClick method.
 * Creating the binding does all lookups at once; unbind reverses them, after which the binding
 * cannot be used again. Each lookup uses ButterKnife's required-view helpers, which throw if an id
 * is absent from the layout or has a different view type, so the layout and these ids must change
 * together.
 */
package com.veldelia.garden.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerAnswerView;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerAudioCoverView;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerLogoView;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerMediaController;
import com.veldelia.garden.safecollege.polyv.player.PolyvPlayerProgressView;
import com.veldelia.garden.safecollege.polyv.view.PolyvLoadingLayout;

public class SafeStudyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here means the bindings were already
   * cleared.
   */
  private SafeStudyDetailActivity target;

  /**
   * Kept apart from the activity's own rlLeft field so unbind can still detach the click listener
   * after that field has been set to null.
   */
  private View rlLeftView;

  @UiThread
  public SafeStudyDetailActivity_ViewBinding(SafeStudyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyDetailActivity_ViewBinding(final SafeStudyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Fetched as a plain View first because the same instance is both cast into the rlLeft field
    // and given the click listener below.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls viewClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the activity through target, which is why unbind must
        // remove it.
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_safe_title = Utils.findRequiredViewAsType(source, R.id.tv_safe_title, "field 'tv_safe_title'", TextView.class);
    target.tv_safe_num = Utils.findRequiredViewAsType(source, R.id.tv_safe_num, "field 'tv_safe_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_player = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'iv_player'", ImageView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'videoView'", PolyvVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.polyv_video_controller, "field 'mediaController'", PolyvPlayerMediaController.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'progressView'", PolyvPlayerProgressView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", PolyvLoadingLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoView'", PolyvPlayerLogoView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.polyv_cover_view, "field 'coverView'", PolyvPlayerAudioCoverView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_question_view, "field 'questionView'", PolyvPlayerAnswerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tv_safe_title = null;
    target.tv_safe_num = null;
    target.recyclerView = null;
    target.iv_player = null;
    target.viewLayout = null;
    target.videoView = null;
    target.mediaController = null;
    target.progressView = null;
    target.loadingLayout = null;
    target.logoView = null;
    target.coverView = null;
    target.questionView = null;

    // Detaching the listener ends the view's reference to the activity held by the anonymous
    // listener.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
