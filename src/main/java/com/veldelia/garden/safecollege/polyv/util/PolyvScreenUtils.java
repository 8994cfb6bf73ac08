package com.veldelia.garden.safecollege.polyv.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.veldelia.garden.R;

/**
 * Sizes of the player area.
 */
public class PolyvScreenUtils {

    /**
     * Gives the player area (R.id.view_layout) the full width of the screen's short side and a
     * 16:9 height, the player's size in portrait.
     */
    public static int generateHeight16_9(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int height = Math.min(metrics.widthPixels, metrics.heightPixels) * 9 / 16;
        View playerLayout = activity.findViewById(R.id.view_layout);
        if (playerLayout != null) {
            ViewGroup.LayoutParams params = playerLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            playerLayout.setLayoutParams(params);
        }
        return height;
    }
}
