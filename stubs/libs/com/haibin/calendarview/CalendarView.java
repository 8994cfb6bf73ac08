/*
 * Stand-in written for this project for the CalendarView library (com.haibin.calendarview, not served by
 * a registry): a month grid (weekday header, then one cell per day). A tap selects the day; moving to
 * today is done with scrollToCurrent. Days given to setSchemeDate are
 * marked in orange; the selected day has a blue background.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF2196F3;
    private static final int SCHEME_COLOR = 0xFFFF9800;

    private final GridLayout grid;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = today();
        render();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) and drops the former marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        render();
    }

    public void scrollToCurrent() {
        Calendar t = today();
        select(t.getYear(), t.getMonth(), t.getDay(), false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        day = Math.max(1, Math.min(day, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        boolean monthChanged = year != selected.getYear() || month != selected.getMonth();
        selected = day(year, month, day);
        render();
        if (monthChanged && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    private void render() {
        grid.removeAllViews();
        for (String w : WEEK) {
            grid.addView(cell(w));
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, 1);
        // Cells before the 1st are left blank here, unlike the library, which by default fills
        // them with the last days of the previous month.
        int blanks = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            grid.addView(cell(""));
        }
        Calendar today = today();
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            final Calendar date = day(selected.getYear(), selected.getMonth(), d);
            TextView tv = cell(String.valueOf(d));
            Calendar scheme = schemes.get(date.toString());
            if (scheme != null) {
                tv.setTextColor(SCHEME_COLOR);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (date.equals(today)) {
                tv.setTextColor(SELECTED_COLOR);
            }
            if (date.equals(selected)) {
                tv.setBackgroundColor(SELECTED_COLOR);
                tv.setTextColor(Color.WHITE);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(date.getYear(), date.getMonth(), date.getDay(), true);
                }
            });
            grid.addView(tv);
        }
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        tv.setLayoutParams(lp);
        return tv;
    }

    private static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * This stub has no date range and never calls onCalendarOutOfRange, while the library calls it
     * when a day outside the range it was given is chosen.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
