/*
 * Shows a calendar, and each day the user taps opens OneDayPreMeetingCompanyListActivity for that
 * date. The date is passed in a year-month-day text form with the Chinese unit characters, not in
 * the yyyy-MM-dd form used by the company screens. No data is loaded here.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.asbm.base.basemvp.BaseFragment;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity.OneDayPreMeetingCompanyListActivity;
import com.veldelia.garden.R;

import java.util.Locale;

/**
 * 政府端班前会 - 按时间：点选日历中的一天，查看当天的公司列表
 */
public class DateGovernmentSideMonthFragment extends BaseFragment {

    private CalendarView calendarView;

    @Override
    public int bindLayout() {
        return R.layout.fragment_date_government_side_asbm;
    }

    @Override
    public void initView(View view) {
        calendarView = (CalendarView) view.findViewById(R.id.cv_government_side_date);
    }

    @Override
    public void initEvent(Context context) {
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections made without a click (isClick false) are ignored, so only a user tap
                // opens the company list.
                if (!isClick) {
                    return;
                }
                Intent intent = new Intent(mContext, OneDayPreMeetingCompanyListActivity.class);
                // Locale.CHINA fixes the digit formatting. The year is padded to four digits and
                // the month and day to two, so month 3 and day 5 become 03 and 05.
                intent.putExtra("date", String.format(Locale.CHINA, "%04d年%02d月%02d日",
                        calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Context context) {
    }
}
