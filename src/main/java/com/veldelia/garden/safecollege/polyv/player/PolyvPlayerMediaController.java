/*
 * Builds the bottom control bar in code and drives the PolyvVideoView that initConfig finds.
 * initConfig must run first: play clicks, seeks and progress reads all return early or skip while
 * the video view is null. A runnable that posts itself again reads the position every second while
 * the bar is visible, not paused and not disabled. The play state is not read from the video: only
 * updatePictureInPictureActions and resetView set it, and the play button acts on that flag.
 */
package com.veldelia.garden.safecollege.polyv.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.polyv.util.PolyvScreenUtils;

/**
 * Control bar at the bottom of the player: play/pause, position, seek bar, lock and full screen.
 * It finds the video view in the player layout that initConfig hands it.
 */
public class PolyvPlayerMediaController extends LinearLayout {

    private static final long REFRESH_MS = 1000;

    private final ImageView ivPlay;
    private final TextView tvTime;
    private final SeekBar seekBar;
    private final TextView tvLock;
    private final TextView tvScreen;
    private RelativeLayout viewLayout;
    private PolyvVideoView videoView;
    private PolyvPlayerAudioCoverView audioCoverView;
    private boolean playing;
    private boolean locked;
    private boolean paused;
    private boolean disabled;
    private boolean fullScreen;
    private boolean dragging;

    /**
     * Reads the position, then posts itself again. Once the bar is paused, disabled or hidden, it
     * stops reposting, so the loop ends by itself.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (!paused && !disabled && isShowing()) {
                postDelayed(this, REFRESH_MS);
            }
        }
    };

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // ARGB color with alpha 0x99, which is 153 of 255, giving about 60 percent opaque black.
        setBackgroundColor(0x99000000);
        ivPlay = new ImageView(context);
        ivPlay.setImageResource(R.drawable.polyv_btn_play_port);
        ivPlay.setContentDescription("pause");
        // Children are added in the order play, time, seek bar, lock and full screen, which is
        // their left-to-right order in the bar.
        addView(ivPlay, new LayoutParams(dp(32), dp(32)));
        tvTime = label(context, PolyvPlayerProgressView.time(0));
        seekBar = new SeekBar(context);
        // A width of 0 with weight 1 gives the seek bar all the width the other children leave.
        addView(seekBar, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvLock = label(context, "锁定");
        tvScreen = label(context, "全屏");

        ivPlay.setOnClickListener(v -> {
            if (videoView == null || locked) {
                return;
            }
            // Decides by the playing flag, so the action follows the last
            // updatePictureInPictureActions call rather than the video's own state.
            if (playing) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvTime.setText(PolyvPlayerProgressView.time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Cleared before updateProgress runs, because updateProgress returns at once while
                // dragging is set.
                dragging = false;
                if (videoView != null && canDragSeek(bar.getProgress())) {
                    // The progress is in the unit of getDuration and getCurrentPosition, since
                    // those set the bar's max and progress.
                    videoView.seekTo(bar.getProgress());
                }
                updateProgress();
            }
        });
        tvLock.setOnClickListener(v -> setLocked(!locked));
        tvScreen.setOnClickListener(v -> {
            if (fullScreen) {
                changeToSmallScreen();
            } else {
                changeToFullScreen();
            }
        });
    }

    private TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(dp(8), 0, dp(8), 0);
        addView(view);
        return view;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 1.33, 8 dp gives 10.64 + 0.5 = 11.14, cast to 11
        // px, where a plain cast would give 10.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Takes the player layout: the bar goes to its bottom and drives the video view in it.
     */
    public void initConfig(RelativeLayout viewLayout) {
        this.viewLayout = viewLayout;
        // Scans every child. If several are video views, the last one wins; if none is, videoView
        // keeps its earlier value, which is null on the first call.
        for (int i = 0; i < viewLayout.getChildCount(); i++) {
            if (viewLayout.getChildAt(i) instanceof PolyvVideoView) {
                videoView = (PolyvVideoView) viewLayout.getChildAt(i);
            }
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These params take effect only while the bar sits in a RelativeLayout, and they replace
        // whatever params it had.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(params);
    }

    public void setAudioCoverView(PolyvPlayerAudioCoverView audioCoverView) {
        this.audioCoverView = audioCoverView;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (disabled) {
            return;
        }
        setVisibility(VISIBLE);
        // Drops any pending refresh first, so repeated show calls keep a single loop instead of
        // adding one loop per call.
        removeCallbacks(refresh);
        post(refresh);
    }

    public void hide() {
        setVisibility(GONE);
        // Stops the loop at once instead of waiting for its next run to see that the bar is
        // hidden.
        removeCallbacks(refresh);
    }

    public boolean isLocked() {
        return locked;
    }

    private void setLocked(boolean locked) {
        this.locked = locked;
        tvLock.setText(locked ? "解锁" : "锁定");
        // INVISIBLE rather than GONE keeps the buttons' space, so the seek bar keeps its width;
        // the lock label stays clickable so the user can unlock.
        int others = locked ? INVISIBLE : VISIBLE;
        ivPlay.setVisibility(others);
        seekBar.setEnabled(!locked);
        tvScreen.setVisibility(others);
    }

    /**
     * The bar shows no tips on the seek bar, so there is none to hide.
     */
    public void hideTickTips() {
    }

    /**
     * A locked player does not seek.
     */
    public boolean canDragSeek(int positionMs) {
        return !locked;
    }

    public void changeToFullScreen() {
        // The cast of getContext to Activity throws ClassCastException unless the bar was built
        // with an Activity context, and the same holds in changeToSmallScreen.
        fullScreen = true;
        tvScreen.setText("退出全屏");
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (viewLayout != null) {
            ViewGroup.LayoutParams params = viewLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            viewLayout.setLayoutParams(params);
        }
    }

    public void changeToSmallScreen() {
        fullScreen = false;
        tvScreen.setText("全屏");
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The height here is left to PolyvScreenUtils.generateHeight16_9, while full screen sets
        // it directly to MATCH_PARENT.
        PolyvScreenUtils.generateHeight16_9(activity);
    }

    /**
     * Shows the button for the next action: controlType 2 means the video plays (pause button),
     * 1 that it stands still (play button). The title names the state, "start" or "pause".
     */
    public void updatePictureInPictureActions(@DrawableRes int iconId, String title, int controlType, int requestCode) {
        // Any controlType other than 2, not only 1, marks the video as stopped.
        playing = controlType == 2;
        ivPlay.setImageResource(iconId);
        ivPlay.setContentDescription(title);
        // Refreshes the time at once, so a state change shows the current position without waiting
        // for the next tick.
        updateProgress();
    }

    /**
     * The screen left the foreground: the bar stops following the video.
     */
    public void pause() {
        paused = true;
        removeCallbacks(refresh);
    }

    public void resume() {
        paused = false;
        // Restarts the loop only if the bar was visible, and show does nothing once the bar is
        // disabled.
        if (isShowing()) {
            show();
        }
    }

    /**
     * The player is gone: the bar stops for good.
     */
    public void disable() {
        // No method clears disabled, so from then on show returns early.
        disabled = true;
        hide();
    }

    /**
     * Back to the state before a video is set.
     */
    public void resetView() {
        playing = false;
        // max goes to 0 first, and the bar clamps progress to its max, so until preparedView sets
        // a new max, any position such as 5000 shows as 0.
        seekBar.setMax(0);
        seekBar.setProgress(0);
        tvTime.setText(PolyvPlayerProgressView.time(0));
        ivPlay.setImageResource(R.drawable.polyv_btn_play_port);
        if (audioCoverView != null) {
            audioCoverView.hide();
        }
    }

    /**
     * The video is ready: the seek bar spans its length.
     */
    public void preparedView() {
        if (videoView != null) {
            // Sets max before show, so the first refresh already places the thumb within the
            // video's length.
            seekBar.setMax(videoView.getDuration());
        }
        show();
    }

    private void updateProgress() {
        // While the thumb is held, the bar keeps the position the user is choosing.
        if (videoView == null || dragging) {
            // A null video view, as before initConfig, also returns here.
            return;
        }
        int position = videoView.getCurrentPosition();
        seekBar.setProgress(position);
        tvTime.setText(PolyvPlayerProgressView.time(position));
    }
}
