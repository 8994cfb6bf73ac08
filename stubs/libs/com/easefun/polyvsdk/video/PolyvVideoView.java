/*
 * Stand-in written for this project for the Polyv video SDK (com.easefun.polyvsdk, not served by a
 * registry). A plain player view: the SDK's service, account keys and network are not rebuilt, so no
 * media is fetched or decoded. setVid(vid) "loads" the video (the buffering indicator shows, then the
 * prepared listener is told) and plays a silent stand-in clip of CLIP_LENGTH_MS on the device clock:
 * position, pause/resume, seek and completion behave like a player's and are reported to the listeners,
 * and the view shows the vid with its position.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    /** The length of the stand-in clip that every vid plays. */
    public static final int CLIP_LENGTH_MS = 10 * 60 * 1000;
    private static final long TICK_MS = 1000;

    private final TextView screen;
    private View bufferingIndicator;
    private String vid;
    private boolean prepared;
    private boolean playing;
    private boolean completed;
    private boolean playingWhenPaused;
    private int basePosition;
    private long baseUptime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            int position = getCurrentPosition();
            if (position >= CLIP_LENGTH_MS) {
                playing = false;
                completed = true;
                basePosition = CLIP_LENGTH_MS;
                show();
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onCompletion();
                }
                return;
            }
            show();
            if (onGetCurrentPositionListener != null) {
                onGetCurrentPositionListener.onGet(vid, position);
            }
            postDelayed(this, TICK_MS);
        }
    };

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in draws its own state; the controller view is left to the app. */
    public void setMediaController(View mediaController) {
    }

    /** Seek type 0 seeks to key frames, 1 exactly; the stand-in clip always seeks exactly. */
    public void setSeekType(int seekType) {
    }

    /** Shown while a set video loads. */
    public void setPlayerBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    /** The stand-in clip holds no questions. */
    public void setOpenQuestion(boolean open) {
    }

    public void setQuestionOverdueTime(int hour, int minute, int second) {
    }

    public void setQuestionAnswerOverdueTime(int hour, int minute, int second) {
    }

    public String getPriorityMode() {
        return "video";
    }

    public void setVid(String vid) {
        release();
        this.vid = vid;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(VISIBLE);
        }
        show();
        post(new Runnable() {
            @Override
            public void run() {
                if (PolyvVideoView.this.vid == null || prepared) {
                    return;
                }
                prepared = true;
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(GONE);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                start();
            }
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (completed) {
            completed = false;
            if (basePosition >= CLIP_LENGTH_MS) {
                basePosition = 0;
            }
        }
        playing = true;
        baseUptime = SystemClock.uptimeMillis();
        show();
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPlay();
        }
        postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playingWhenPaused = playing;
        if (!playing) {
            return;
        }
        basePosition = getCurrentPosition();
        playing = false;
        removeCallbacks(tick);
        show();
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPause();
        }
    }

    /** Plays on when the last pause() stopped playback. */
    public void resume() {
        if (playingWhenPaused) {
            playingWhenPaused = false;
            start();
        }
    }

    public void seekTo(int positionMs) {
        if (!prepared) {
            return;
        }
        basePosition = Math.max(0, Math.min(CLIP_LENGTH_MS, positionMs));
        baseUptime = SystemClock.uptimeMillis();
        show();
    }

    public int getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return (int) Math.min(CLIP_LENGTH_MS, basePosition + SystemClock.uptimeMillis() - baseUptime);
    }

    public int getDuration() {
        return prepared ? CLIP_LENGTH_MS : 0;
    }

    public boolean isCompletedState() {
        return completed;
    }

    /** Stops and forgets the current video. */
    public void release() {
        removeCallbacks(tick);
        vid = null;
        prepared = false;
        playing = false;
        completed = false;
        playingWhenPaused = false;
        basePosition = 0;
        show();
    }

    /** Releases the video and drops every listener. */
    public void destroy() {
        release();
        clearListeners();
    }

    private void show() {
        if (vid == null) {
            screen.setText("");
            return;
        }
        String state = !prepared ? "加载中" : completed ? "播放完成" : playing ? "播放中" : "已暂停";
        int seconds = getCurrentPosition() / 1000;
        screen.setText(String.format(Locale.US, "%s\n%s %02d:%02d / %02d:%02d", vid, state,
                seconds / 60, seconds % 60, CLIP_LENGTH_MS / 60000, CLIP_LENGTH_MS / 1000 % 60));
    }
}
