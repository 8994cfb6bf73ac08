/*
 * Builds and shows a bottom-anchored Dialog of NumberPicker wheels for a year and the parts its
 * Type needs. The range, start time, wrapping and cancel settings are read only when show builds
 * the wheels, so they must be set before show. The year, second, day, hour and minute fields are
 * shared by show, the wheel change listeners and returnData. The confirm button dismisses the
 * dialog and then calls returnData, which reads the wheels and calls only the listener for the
 * picker's type.
 */
package com.veldelia.asbm.base.customview.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veldelia.asbm.base.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker that slides up from the bottom, with wheels for the parts its {@link Type} names.
 * 确定 hands the choice to the listener of that type: a Date for ALL and YEAR_MONTH_DAY,
 * "yyyy-MM" for YEAR_MONTH, "yyyy-w" for WEEK, "yyyy-q" for SEASON and "yyyy" for YEAR.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH, YEAR, WEEK, SEASON
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public interface OnWeekSelectListener {
        void onTimeSelect(String week);
    }

    public interface OnYearMonthSelectListener {
        void onTimeSelect(String yearMonth);
    }

    public interface OnSeasonSelectListener {
        void onTimeSelect(String season);
    }

    public interface OnYearSelectListener {
        void onTimeSelect(String year);
    }

    private final Context context;
    private final Type type;
    /**
     * The year wheel spans startYear to endYear inclusive, and setRange can change these defaults
     * before show.
     */
    private int startYear = 1900;
    private int endYear = 2100;
    /**
     * The wheels start at this moment, which setTime can replace. A confirmed ALL or
     * YEAR_MONTH_DAY pick also overwrites it.
     */
    private Date time = new Date();
    /**
     * This value is passed to setWrapSelectorWheel on every wheel that show builds.
     */
    private boolean cyclic = false;
    /**
     * When false, the cancel button is hidden and the dialog cannot be dismissed with back.
     */
    private boolean cancelable = true;
    private OnTimeSelectListener onTimeSelectListener;
    private OnWeekSelectListener onWeekSelectListener;
    private OnYearMonthSelectListener onYearMonthSelectListener;
    private OnSeasonSelectListener onSeasonSelectListener;
    private OnYearSelectListener onYearSelectListener;

    private Dialog dialog;
    private NumberPicker year;
    /**
     * The second wheel is the month for ALL, YEAR_MONTH_DAY and YEAR_MONTH, the week for WEEK, and
     * the quarter for SEASON. It stays null for YEAR.
     */
    private NumberPicker second;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        // A null date falls back to the current moment, so show always has a time to read.
        this.time = date == null ? new Date() : date;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    public void setOnWeekSelectListener(OnWeekSelectListener listener) {
        this.onWeekSelectListener = listener;
    }

    public void setOnYearMonthSelectListener(OnYearMonthSelectListener listener) {
        this.onYearMonthSelectListener = listener;
    }

    public void setOnSeasonSelectListener(OnSeasonSelectListener listener) {
        this.onSeasonSelectListener = listener;
    }

    public void setOnYearSelectListener(OnYearSelectListener listener) {
        this.onYearSelectListener = listener;
    }


    public void show() {
        Calendar calendar = DateUtil.calendar(time);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // The year comes from time but is kept inside the range, so a time before startYear opens
        // on startYear.
        year = wheel(wheels, startYear, endYear, clamp(calendar.get(Calendar.YEAR), startYear, endYear), "年");
        // Wheels that this type does not build stay null, and returnData reads a null hour or
        // minute as 0.
        second = null;
        day = null;
        hour = null;
        minute = null;
        switch (type) {
            case ALL:
            case YEAR_MONTH_DAY:
            case YEAR_MONTH:
                second = wheel(wheels, 1, 12, calendar.get(Calendar.MONTH) + 1, "月");
                break;
            case WEEK:
                // The week count comes from the year wheel's value. The starting week is
                // DateUtil's Monday-first week number, and wheel clamps it into 1 to that count.
                second = wheel(wheels, 1, weeksOf(year.getValue()), Integer.parseInt(DateUtil.getWeekOfYear(time)), "周");
                break;
            case SEASON:
                // DateUtil's quarter is MONTH / 3 + 1, so August (MONTH 7) opens on quarter 3.
                second = wheel(wheels, 1, 4, Integer.parseInt(DateUtil.getSeasonOfYear(time)), "季");
                break;
            default:
                break;
        }
        if (type == Type.ALL || type == Type.YEAR_MONTH_DAY) {
            // The day wheel's maximum is the length of the chosen month. For example, month 2
            // gives 29 in a leap year and 28 otherwise, and month 4 gives 30.
            day = wheel(wheels, 1, daysOf(year.getValue(), second.getValue()), calendar.get(Calendar.DAY_OF_MONTH), "日");
            NumberPicker.OnValueChangeListener resize = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Both the year and month wheels share this listener. When the maximum
                    // shrinks, NumberPicker pulls a larger current value down to it, so day 31
                    // becomes 30 after switching to April.
                    day.setMaxValue(daysOf(year.getValue(), second.getValue()));
                }
            };
            year.setOnValueChangedListener(resize);
            second.setOnValueChangedListener(resize);
        } else if (type == Type.WEEK) {
            year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The week wheel's maximum follows the newly chosen year, using the same count
                    // as the wheel's initial build.
                    second.setMaxValue(weeksOf(newVal));
                }
            });
        }
        // Only ALL adds hour (0 to 23) and minute (0 to 59) wheels after the day wheel.
        if (type == Type.ALL) {
            hour = wheel(wheels, 0, 23, calendar.get(Calendar.HOUR_OF_DAY), "时");
            minute = wheel(wheels, 0, 59, calendar.get(Calendar.MINUTE), "分");
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#EEEEEE"));
        TextView tvCancel = barButton("取消", Color.parseColor("#757575"));
        TextView tvSure = barButton("确定", Color.parseColor("#1976D2"));
        bar.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // INVISIBLE keeps the cancel button's half of the weighted bar, so the confirm button
        // stays on the right.
        tvCancel.setVisibility(cancelable ? View.VISIBLE : View.INVISIBLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window sits at the bottom of the screen at full width and is only as tall as the
            // bar plus the wheels.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel fields outlive the dismissal, so returnData can still read their
                // values.
                dialog.dismiss();
                returnData();
            }
        });
        dialog.show();
    }

    /**
     * Hands the choice to the listener that matches the picker's type.
     */
    private void returnData() {
        // For YEAR, only this value is used.
        int y = year.getValue();
        switch (type) {
            case ALL:
            case YEAR_MONTH_DAY:
                if (onTimeSelectListener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // clear zeros the seconds and milliseconds that getInstance took from the
                    // current moment, which the five-argument set would keep.
                    calendar.clear();
                    // Calendar months count from 0, hence the -1. For YEAR_MONTH_DAY, the missing
                    // hour and minute wheels make this midnight.
                    calendar.set(y, second.getValue() - 1, day.getValue(),
                            hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue());
                    // Storing the result makes a later show on this object open at the confirmed
                    // value. This happens only when a listener is set.
                    time = calendar.getTime();
                    onTimeSelectListener.onTimeSelect(time);
                }
                break;
            case YEAR_MONTH:
                if (onYearMonthSelectListener != null) {
                    // Months below 10 get a leading zero, so month 3 ends in -03 and month 11 ends
                    // in -11.
                    onYearMonthSelectListener.onTimeSelect(y + "-" + (second.getValue() < 10 ? "0" : "") + second.getValue());
                }
                break;
            case WEEK:
                if (onWeekSelectListener != null) {
                    // Week numbers are not padded, so week 7 ends in -7.
                    onWeekSelectListener.onTimeSelect(y + "-" + second.getValue());
                }
                break;
            case SEASON:
                if (onSeasonSelectListener != null) {
                    onSeasonSelectListener.onTimeSelect(y + "-" + second.getValue());
                }
                break;
            case YEAR:
                if (onYearSelectListener != null) {
                    onYearSelectListener.onTimeSelect(String.valueOf(y));
                }
                break;
        }
    }

    /**
     * Adds a picker and then its unit label to parent, so the wheels appear left to right in the
     * order they are built. The starting value is clamped into min to max.
     */
    private NumberPicker wheel(LinearLayout parent, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(clamp(value, min, max));
        picker.setWrapSelectorWheel(cyclic);
        // This keeps the picker's text field from taking focus, so values change only by scrolling
        // the wheel.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        TextView label = new TextView(context);
        label.setText(unit);
        label.setTextColor(Color.parseColor("#212121"));
        label.setPadding(4, 0, 16, 0);
        parent.addView(label);
        return picker;
    }

    private TextView barButton(String label, int color) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        return button;
    }

    /**
     * Limits value to min through max. For example, clamp(35, 1, 31) gives 31 and clamp(0, 1, 12)
     * gives 1.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // After clear, the calendar is on day 1 of the given month, and the actual maximum day is
        // that month's length.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Uses DateUtil's Monday-first calendar, which clear does not reset. It fixes the year with
     * month July and asks for the year's largest week number, such as 52 or 53.
     */
    private static int weeksOf(int year) {
        Calendar calendar = DateUtil.calendar(new Date());
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.JULY);
        return calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
    }
}
