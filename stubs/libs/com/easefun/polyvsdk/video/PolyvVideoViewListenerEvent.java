/*
 * Stand-in written for this project for the Polyv video SDK (com.easefun.polyvsdk, not served by a
 * registry): the player view's listeners, and the horizontal swipe gesture that reports seek seconds to
 * the swipe listeners (one second per 20dp; isFinish when the finger lifts).
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGetCurrentPositionListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    protected IPolyvOnPreparedListener2 onPreparedListener;
    protected IPolyvOnPlayPauseListener onPlayPauseListener;
    protected IPolyvOnGetCurrentPositionListener onGetCurrentPositionListener;
    protected IPolyvOnChangeModeListener onChangeModeListener;
    private IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;

    private float lastX;
    private int swipeDirection; // -1 left, 1 right, 0 none

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        onPreparedListener = listener;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        onPlayPauseListener = listener;
    }

    public void setOnGetCurrentPositionListener(IPolyvOnGetCurrentPositionListener listener) {
        onGetCurrentPositionListener = listener;
    }

    /** Never told here: the stand-in has only the video mode. */
    public void setOnChangeModeListener(IPolyvOnChangeModeListener listener) {
        onChangeModeListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        onGestureSwipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        onGestureSwipeRightListener = listener;
    }

    protected void clearListeners() {
        onPreparedListener = null;
        onPlayPauseListener = null;
        onGetCurrentPositionListener = null;
        onChangeModeListener = null;
        onGestureSwipeLeftListener = null;
        onGestureSwipeRightListener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = 20 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                swipeDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                int seconds = (int) ((event.getX() - lastX) / step);
                if (seconds != 0) {
                    lastX += seconds * step;
                    swipeDirection = seconds > 0 ? 1 : -1;
                    swipe(swipeDirection, Math.abs(seconds), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swipeDirection != 0) {
                    swipe(swipeDirection, 0, true);
                    swipeDirection = 0;
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void swipe(int direction, int seconds, boolean isFinish) {
        if (direction < 0 && onGestureSwipeLeftListener != null) {
            onGestureSwipeLeftListener.callback(false, seconds, isFinish);
        } else if (direction > 0 && onGestureSwipeRightListener != null) {
            onGestureSwipeRightListener.callback(false, seconds, isFinish);
        }
    }
}
