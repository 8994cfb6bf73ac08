/*
 * Builds a black layer with a white note at its center and a rotation animator for that note.
 * changeModeFitCover shows or hides the layer, and startAnimation turns the note only while the
 * layer is visible. hide cancels the animation before hiding.
 */
package com.veldelia.garden.safecollege.polyv.player;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Cover shown instead of the picture when a video plays in audio mode; its disc turns while the
 * audio plays.
 */
public class PolyvPlayerAudioCoverView extends FrameLayout {

    private final TextView disc;
    private final ObjectAnimator animator;

    public PolyvPlayerAudioCoverView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        disc = new TextView(context);
        disc.setText("♪");
        disc.setTextSize(40);
        disc.setTextColor(Color.WHITE);
        addView(disc, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // One full turn, from 0 to 360 degrees, every 4000 ms at constant speed, repeating until
        // cancelled.
        animator = ObjectAnimator.ofFloat(disc, "rotation", 0f, 360f);
        animator.setDuration(4000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        setVisibility(GONE);
    }

    /**
     * Shows the cover in audio mode and hides it in video mode.
     */
    public void changeModeFitCover(PolyvVideoView videoView, String mode) {
        // The literal comes first, so a null mode takes the else branch instead of throwing.
        if ("audio".equals(mode)) {
            setVisibility(VISIBLE);
        } else {
            hide();
        }
    }

    public void startAnimation() {
        // isStarted stays true while the animation runs, so repeated calls do not restart it from
        // 0 degrees.
        if (getVisibility() == VISIBLE && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        // cancel leaves the note at its current angle, and the next start begins again at 0
        // degrees.
        animator.cancel();
    }

    public void hide() {
        stopAnimation();
        setVisibility(GONE);
    }
}
