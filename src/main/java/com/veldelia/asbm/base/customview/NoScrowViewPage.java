/*
 * Turns off finger paging by refusing every touch event.
 */
package com.veldelia.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the finger doesn't swipe: pages change only through setCurrentItem.
 */
public class NoScrowViewPage extends ViewPager {

    public NoScrowViewPage(Context context) {
        super(context);
    }

    public NoScrowViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager never takes touches away from its pages, so their children still receive taps
        // and scrolls.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reporting each event as unhandled keeps the pager from dragging between pages.
        return false;
    }
}
