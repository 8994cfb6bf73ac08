/*
 * A centred white label on translucent black that starts hidden. Callers may store a fallback
 * maximum with setViewMaxValue, then pass each swipe step to setViewProgressValue, which shows the
 * new text or hides the label when the swipe finishes. resetMaxValue clears the fallback and hides
 * the label.
 */
package com.veldelia.garden.safecollege.polyv.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows where a horizontal swipe over the video will seek to, e.g. "快进 01:30 / 10:00", until
 * the finger lifts.
 */
public class PolyvPlayerProgressView extends TextView {

    private int maxValue;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
    }

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void resetMaxValue() {
        maxValue = 0;
        setVisibility(GONE);
    }

    /**
     * position below 0 stands for the start of the video.
     */
    public void setViewProgressValue(int position, int duration, boolean isFinish, boolean isRightSwipe) {
        if (isFinish) {
            setVisibility(GONE);
            return;
        }
        // A positive duration wins over the stored fallback; with neither, max is 0 and prints
        // 00:00.
        int max = duration > 0 ? duration : maxValue;
        setText((isRightSwipe ? "快进 " : "快退 ") + time(Math.max(position, 0)) + " / " + time(max));
        setVisibility(VISIBLE);
    }

    static String time(int ms) {
        // Milliseconds are truncated and minutes are not capped: 90500 gives 01:30, 3600000 gives
        // 60:00.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
