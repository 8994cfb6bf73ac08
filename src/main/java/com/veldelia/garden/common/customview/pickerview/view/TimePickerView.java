/*
 * Opens as a bottom dialog with three NumberPickers set to today's date; changing the year or
 * month resizes the day wheel to that month's length. 确定 builds a Date from the wheels, passes it
 * to the listener if one is set, and closes the dialog; 取消 only closes it. The wrap flag is stored
 * and reapplied whenever a wheel's range changes.
 */
package com.veldelia.garden.common.customview.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.veldelia.garden.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker shown at the bottom of the screen: year, month and day wheels with 取消/确定.
 */
public class TimePickerView extends Dialog {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker npYear;
    private final NumberPicker npMonth;
    private final NumberPicker npDay;
    /**
     * Kept so updateDays and setRange can reapply it, since a NumberPicker may reset wrapping when
     * its range changes.
     */
    private boolean cyclic = true;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.common_timepicker);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        npYear = findViewById(R.id.np_timepicker_year);
        npMonth = findViewById(R.id.np_timepicker_month);
        npDay = findViewById(R.id.np_timepicker_day);
        // Months run 1 to 12 on screen but 0 to 11 in Calendar, hence the minus one whenever a
        // Calendar is built.
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npDay.setMinValue(1);
        setRange(1900, 2100);
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        npYear.setOnValueChangedListener(dayRange);
        // Only year and month listen: the day count depends on both, so February gives 29 days in
        // 2024 and 28 in 2023.
        npMonth.setOnValueChangedListener(dayRange);
        setTime(new Date());
        findViewById(R.id.tv_timepicker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_timepicker_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelectListener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // clear() zeroes the time fields, so the chosen Date falls at midnight local
                    // time on that day.
                    calendar.clear();
                    calendar.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue());
                    onTimeSelectListener.onTimeSelect(calendar.getTime());
                }
                dismiss();
            }
        });
    }

    /* the day wheel follows the chosen month's length */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 is used so the set never rolls into the next month; lowering the maximum clamps
        // the shown day, so 31 becomes 30 when April is picked.
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        npDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setCyclic(cyclic);
    }

    public void setRange(int startYear, int endYear) {
        npYear.setMinValue(startYear);
        npYear.setMaxValue(endYear);
        setCyclic(cyclic);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        npYear.setValue(calendar.get(Calendar.YEAR));
        npMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        // setValue does not fire the change listener, so the day range is updated by hand, and
        // before the day is set: setting 31 January while February's 28-day range is still in
        // place would clamp it to 28.
        updateDays();
        npDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Whether the wheels wrap around from their last value to the first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        npYear.setWrapSelectorWheel(cyclic);
        npMonth.setWrapSelectorWheel(cyclic);
        npDay.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }
}
