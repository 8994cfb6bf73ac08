/*
 * Overrides both notification hooks of LeftSlideView so they call this class's own listener, whose
 * onDownOrMove receives a LeftSlideViewTwo. The parent's listener, if set through the parent's
 * overload, is never called, because both hooks are overridden. The open and close behavior is
 * inherited unchanged.
 */
package com.veldelia.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sliding row of the emergency lists: a {@link LeftSlideView} that reports to a listener of
 * its own type.
 */
public class LeftSlideViewTwo extends LeftSlideView {

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideViewTwo leftSlideView);
    }

    /**
     * Kept apart from the parent's private field; it is set only through the setter below.
     */
    private IonSlidingButtonListener mListener;

    public LeftSlideViewTwo(Context context) {
        super(context);
    }

    public LeftSlideViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftSlideViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTouchDownOrMove() {
        if (mListener != null) {
            mListener.onDownOrMove(this);
        }
    }

    @Override
    protected void onOpened() {
        if (mListener != null) {
            mListener.onMenuIsOpen(this);
        }
    }
}
