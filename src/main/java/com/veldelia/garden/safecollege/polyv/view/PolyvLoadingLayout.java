package com.veldelia.garden.safecollege.polyv.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Buffering indicator of the player: a spinner with "加载中". The video view shows it while a
 * video loads and hides it when the video is ready.
 */
public class PolyvLoadingLayout extends LinearLayout {

    private PolyvVideoView videoView;

    public PolyvLoadingLayout(Context context) {
        this(context, null);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中");
        text.setTextColor(Color.WHITE);
        addView(text);
        setVisibility(GONE);
    }

    public void bindVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }
}
