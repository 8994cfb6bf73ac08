/*
 * Builds a horizontally scrolling row of twelve month labels and highlights one of them. The
 * labels are created in code and held in one LinearLayout, and a tap on a label calls select with
 * that label's month number. select repaints every label, so exactly one is blue with white text
 * and the rest are grey on transparent. The current month is selected once the labels exist.
 */
package com.veldelia.asbm.base.customview.horizontalsrcollview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A horizontal strip of the twelve months; the current month is marked at the start and a tapped
 * month becomes the marked one.
 */
public class HorizontalMonthSelectView extends HorizontalScrollView {

    /**
     * Child index i holds month i + 1, and select depends on this order to match labels to months.
     */
    private final LinearLayout months;
    private int selectedMonth;

    public HorizontalMonthSelectView(Context context) {
        this(context, null);
    }

    public HorizontalMonthSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.HORIZONTAL);
        addView(months);
        for (int month = 1; month <= 12; month++) {
            TextView tvMonth = new TextView(context);
            tvMonth.setText(month + "月");
            tvMonth.setGravity(Gravity.CENTER);
            tvMonth.setPadding(32, 16, 32, 16);
            // The loop variable changes on every pass, so each listener captures this per-pass
            // copy of the month instead.
            final int value = month;
            tvMonth.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(value);
                }
            });
            months.addView(tvMonth);
        }
        // Calendar.MONTH counts from 0, so March gives 2 and the +1 highlights the third label.
        // This call must come after the loop, or select would find no children.
        select(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    private void select(int month) {
        selectedMonth = month;
        for (int i = 0; i < months.getChildCount(); i++) {
            TextView tvMonth = (TextView) months.getChildAt(i);
            // For month 5, only the child at index 4 passes this test.
            boolean selected = i + 1 == selectedMonth;
            tvMonth.setTextColor(selected ? Color.WHITE : Color.parseColor("#424242"));
            tvMonth.setBackgroundColor(selected ? Color.parseColor("#1976D2") : Color.TRANSPARENT);
        }
    }
}
