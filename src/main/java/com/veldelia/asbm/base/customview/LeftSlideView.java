package com.veldelia.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to show the buttons beside its content. Its one child is a
 * horizontal row: the content (as wide as the screen) followed by the buttons. On release the row
 * opens when it was pulled past half of the buttons' width and closes otherwise.
 */
public class LeftSlideView extends HorizontalScrollView {

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideView leftSlideView);
    }

    private IonSlidingButtonListener mListener;
    private boolean isOpen = false;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    protected void onTouchDownOrMove() {
        if (mListener != null) {
            mListener.onDownOrMove(this);
        }
    }

    protected void onOpened() {
        if (mListener != null) {
            mListener.onMenuIsOpen(this);
        }
    }

    private int menuWidth() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                onTouchDownOrMove();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() >= menuWidth() / 2 && menuWidth() > 0) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        smoothScrollTo(menuWidth(), 0);
        if (!isOpen) {
            isOpen = true;
            onOpened();
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        isOpen = false;
    }
}
