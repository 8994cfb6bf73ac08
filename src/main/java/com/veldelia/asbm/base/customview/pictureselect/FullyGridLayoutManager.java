package com.veldelia.asbm.base.customview.pictureselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the picture pickers. It measures all its cells when its list sits in a scrolling
 * page (RecyclerView's auto-measure), and scrolls them otherwise.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
