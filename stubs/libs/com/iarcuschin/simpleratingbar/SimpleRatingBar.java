/*
 * Stand-in written for this project for the SimpleRatingBar library (com.iarcuschin.simpleratingbar, not
 * served by a registry): a row of five stars, filled up to the rating. While the view is enabled, a touch
 * sets the rating to the star under the finger and tells the listener.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleRatingBar extends LinearLayout {
    private static final int NUMBER_OF_STARS = 5;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFCCCCCC;

    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Whatever attrs hold, this stub builds five plain text stars and reads no rating-bar
     * attributes, unlike the library, which takes settings such as srb_numberOfStars and
     * srb_rating from XML.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            star.setGravity(Gravity.CENTER);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showRating();
    }

    public void setRating(float rating) {
        change(rating, false);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            change((float) Math.ceil(event.getX() * NUMBER_OF_STARS / getWidth()), true);
        }
        return true;
    }

    private void change(float newRating, boolean fromUser) {
        newRating = Math.max(0, Math.min(NUMBER_OF_STARS, newRating));
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        showRating();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    private void showRating() {
        // A fractional rating fills only whole stars here, so 3.5 shows three, while the library
        // draws part of a star.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < (int) rating ? FILLED_COLOR : EMPTY_COLOR);
        }
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }
}
