package com.veldelia.asbm.base.customview.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list manager of the safety-management forms. It measures all its rows when its
 * list sits in a scrolling page (RecyclerView's auto-measure), and scrolls them otherwise.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
