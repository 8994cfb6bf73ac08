package com.veldelia.garden.safecollege.view;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtil {

    /**
     * Width of the screen in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px, rounded: 24 dp at 3 px per dp gives 72 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
