/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.veldelia.asbm.base.utils;

import android.content.Context;

/**
 * Screen measures in pixels.
 */
public class SrceenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
