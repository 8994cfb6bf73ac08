package com.veldelia.garden.safecollege.polyv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer over the video that holds the logos shown on it.
 */
public class PolyvPlayerLogoView extends FrameLayout {

    public PolyvPlayerLogoView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeAllLogo() {
        removeAllViews();
    }
}
