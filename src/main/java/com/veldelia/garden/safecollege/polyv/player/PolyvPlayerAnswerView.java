/*
 * A frame layout over the video that starts hidden and is hidden again by hide; it stores the
 * video view it is given.
 */
package com.veldelia.garden.safecollege.polyv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Layer over the video for the questions a video asks while it plays.
 */
public class PolyvPlayerAnswerView extends FrameLayout {

    private PolyvVideoView videoView;

    public PolyvPlayerAnswerView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts GONE, so the layer takes no space and gets no touches meant for the video until
        // something makes it visible.
        setVisibility(GONE);
    }

    public void setPolyvVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
