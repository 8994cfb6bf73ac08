/*
 * Shows one team's meeting arrangements on a month calendar, with the arrangements of the selected
 * day listed below. After a permission check, getClasses picks the first team and getArrangements
 * fetches that team's arrangements for the selected month. Each dated arrangement is marked on the
 * calendar, then showSelectedDay filters monthArrangements into dayArrangements, which the adapter
 * reads. Choosing a day only filters again locally, while changing month or team fetches again.
 * Adding needs the ADD permission: a typed time range goes to a conflict check first, then to the
 * add request, then the month is fetched again.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.dialog.AlertDialogEditText;
import com.veldelia.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseMeetingArrangementsBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 会议安排：班组某月的会议安排标在日历上，选中日的安排列在下方；右上角为选中日新增安排（先校验时间冲突）
 */
public class MainScheduleActivity extends HttpBaseActivity<HttpBasePresenter> {

    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    TextView tvLlDataTop;
    CalendarView calendarView;
    TextView tvLlData;
    RecyclerView rvMainScheduleEvent;
    TextView tvMainScheduleSelectTeam;
    ImageView ivMainScheduleSelectTeam;
    LinearLayout llBackToday;
    HorizontalMonthSelectView hzSelectMonth;
    TextView tvNoAuth;

    /**
     * Matches HH:mm-HH:mm with optional spaces around each time and the dash. Hours run 00 to 23
     * and minutes 00 to 59, and groups 1 to 4 capture start hour, start minute, end hour and end
     * minute. Hours need two digits, so 8:00-9:00 fails while 08:00 - 09:00 passes.
     */
    private static final Pattern TIME = Pattern.compile("^\\s*([01]\\d|2[0-3]):([0-5]\\d)\\s*-\\s*([01]\\d|2[0-3]):([0-5]\\d)\\s*$");
    private String companyId;
    /**
     * Starts empty, so selectTeam reports that there are no teams until getClasses succeeds.
     */
    private List<ResponseClassesBean.DataBean> classes = new ArrayList<>();
    /**
     * Null until the first team list arrives; getArrangements returns early and addArrangement
     * shows a toast while it is null.
     */
    private ResponseClassesBean.DataBean selectClass;
    /**
     * 当前月份的全部安排，和选中日的安排
     */
    private List<ResponseMeetingArrangementsBean.DataBean> monthArrangements = new ArrayList<>();
    /**
     * Final because the adapter reads it directly; it is cleared and refilled, never replaced.
     */
    private final List<ResponseMeetingArrangementsBean.DataBean> dayArrangements = new ArrayList<>();
    private ArrangementAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_schedule_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("会议安排");
        tvRight.setVisibility(View.INVISIBLE);
        // Created here because initData and every later request use it.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A day selection does not send a request; it only filters the month data already
                // fetched.
                showSelectedDay();
            }
        });
        // The new month's arrangements are fetched; getArrangements takes the month from the
        // selected calendar, not from the year and month the listener receives.
        calendarView.setOnMonthChangeListener((year, month) -> getArrangements());
    }

    @Override
    public void initData(Context context) {
        // Without the INDEX permission, this returns before companyId and the adapter are set, so
        // no request is made and adapter stays null; showSelectedDay checks for that.
        if (!UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "INDEX")) {
            tvNoAuth.setVisibility(View.VISIBLE);
            calendarView.setVisibility(View.GONE);
            hzSelectMonth.setVisibility(View.GONE);
            ivRight.setVisibility(View.INVISIBLE);
            return;
        }
        companyId = SpUtils.getString(this, "company_id", "");
        rvMainScheduleEvent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArrangementAdapter();
        rvMainScheduleEvent.setAdapter(adapter);
        // Called before any data arrives, so the headers show the initial selection with an empty
        // list.
        showSelectedDay();
        getClasses();
    }

    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The ADD permission is checked on each tap, separately from the INDEX check in
                // initData.
                if (UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "ADD")) {
                    addArrangement();
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.tv_main_schedule_select_team:
            case R.id.iv_main_schedule_select_team:
                selectTeam();
                break;
            case R.id.ll_back_today:
                calendarView.scrollToCurrent();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a zero-padded yyyy-MM-dd string to match arrangement dates: month 3 and day 9 give a
     * string ending in -03-09. The month is treated as 1-based both here and when scheme days are
     * built from parsed dates.
     */
    private String selectedDate() {
        Calendar c = calendarView.getSelectedCalendar();
        return String.format(Locale.CHINA, "%04d-%02d-%02d", c.getYear(), c.getMonth(), c.getDay());
    }

    /**
     * Rewrites both date headers and keeps only the arrangements whose date string exactly equals
     * selectedDate, so a date with different padding never matches.
     */
    private void showSelectedDay() {
        Calendar c = calendarView.getSelectedCalendar();
        tvLlDataTop.setText(String.format(Locale.CHINA, "%04d年%02d月", c.getYear(), c.getMonth()));
        tvLlData.setText(String.format(Locale.CHINA, "%04d年%02d月%02d日", c.getYear(), c.getMonth(), c.getDay()));
        dayArrangements.clear();
        String date = selectedDate();
        for (ResponseMeetingArrangementsBean.DataBean bean : monthArrangements) {
            if (date.equals(bean.getDate())) {
                dayArrangements.add(bean);
            }
        }
        // adapter is null when this runs before initData creates it or after the permission check
        // returned early.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the company's teams, treating null data as an empty list. The first team is selected
     * and its arrangements are loaded. If the list is empty, selectClass stays null and the team
     * label is not changed.
     */
    private void getClasses() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        presenter.getData(presenter.dataManager.getClasses(map), new BaseDatabridge<ResponseClassesBean>() {
            @Override
            public void onSuccess(ResponseClassesBean bean) {
                classes = bean.getData() == null ? new ArrayList<ResponseClassesBean.DataBean>() : bean.getData();
                if (!classes.isEmpty()) {
                    selectClass = classes.get(0);
                    tvMainScheduleSelectTeam.setText(selectClass.getName());
                    getArrangements();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void selectTeam() {
        if (classes.isEmpty()) {
            showToast("暂无班组");
            return;
        }
        // The names are in the same order as classes, so the picker's which index selects the
        // matching team directly.
        String[] names = new String[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            names[i] = classes.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择班组").setItems(names, (dialog, which) -> {
            selectClass = classes.get(which);
            tvMainScheduleSelectTeam.setText(selectClass.getName());
            getArrangements();
        }).show();
    }

    /**
     * Sends the first seven characters of selectedDate, the yyyy-MM part, as the month. Each
     * successful reply replaces monthArrangements and all calendar marks.
     */
    private void getArrangements() {
        if (selectClass == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("class_id", selectClass.getId());
        map.put("month", selectedDate().substring(0, 7));
        presenter.getData(presenter.dataManager.getMeetingArrangements(map), new BaseDatabridge<ResponseMeetingArrangementsBean>() {
            @Override
            public void onSuccess(ResponseMeetingArrangementsBean bean) {
                monthArrangements = bean.getData() == null ? new ArrayList<ResponseMeetingArrangementsBean.DataBean>() : bean.getData();
                Map<String, Calendar> schemes = new HashMap<>();
                for (ResponseMeetingArrangementsBean.DataBean arrangement : monthArrangements) {
                    // Each date must split into three numeric parts; anything else makes parseInt
                    // throw inside this callback.
                    String[] ymd = arrangement.getDate().split("-");
                    Calendar day = new Calendar();
                    day.setYear(Integer.parseInt(ymd[0]));
                    day.setMonth(Integer.parseInt(ymd[1]));
                    day.setDay(Integer.parseInt(ymd[2]));
                    // Each arrangement gives its day a "会" mark, keyed by the Calendar's toString,
                    // so several arrangements on one day collapse into one entry.
                    day.setScheme("会");
                    schemes.put(day.toString(), day);
                }
                // The whole map is handed over, so marks from the previous month or team do not
                // stay on the calendar.
                calendarView.setSchemeDate(schemes);
                // Filters the selected day again against the freshly fetched month.
                showSelectedDay();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 为选中日新增会议安排：时间格式 HH:mm-HH:mm，开始早于结束，先校验与已有安排是否冲突
     */
    private void addArrangement() {
        if (selectClass == null) {
            showToast("请选择班组");
            return;
        }
        AlertDialogEditText dialog = new AlertDialogEditText(this, "会议时间", "如 08:00-09:00", "", "取消", "确定");
        dialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick(String text) {
                Matcher m = TIME.matcher(text);
                // Compares the HHmm strings; equal-width digits make string order equal number
                // order. 0800 against 0900 is negative and accepted, while 09:00-09:00 compares as
                // 0 and is rejected.
                if (!m.matches() || (m.group(1) + m.group(2)).compareTo(m.group(3) + m.group(4)) >= 0) {
                    showToast("请输入正确的会议时间");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("company_id", companyId);
                map.put("class_id", selectClass.getId());
                map.put("date", selectedDate());
                // The times are rebuilt from the groups, which drops the spaces the pattern
                // allowed: " 08:00 - 09:00 " sends 08:00 and 09:00.
                map.put("start_time", m.group(1) + ":" + m.group(2));
                map.put("end_time", m.group(3) + ":" + m.group(4));
                // One map goes to both requests, and the add runs only from the conflict check's
                // onSuccess.
                presenter.getData(presenter.dataManager.verificationConflicts(map), new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        presenter.getData(presenter.dataManager.addMeetingArrangements(map), new BaseDatabridge<ResponseDefaultBean>() {
                            @Override
                            public void onSuccess(ResponseDefaultBean bean) {
                                // On either failure the dialog stays open with the typed text,
                                // ready to be corrected.
                                dialog.dismiss();
                                // Fetching again redraws both the calendar marks and the selected
                                // day's list.
                                getArrangements();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Reads dayArrangements directly, so every refill must be followed by notifyDataSetChanged,
     * which showSelectedDay does.
     */
    private class ArrangementAdapter extends RecyclerView.Adapter<ArrangementAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_row_asbm, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ResponseMeetingArrangementsBean.DataBean bean = dayArrangements.get(position);
            // Each row shows start and end joined by a dash, for example 08:00-09:00, with the
            // team name below.
            holder.tvTime.setText(bean.getStart_time() + "-" + bean.getEnd_time());
            holder.tvClass.setText(bean.getClass_name());
        }

        @Override
        public int getItemCount() {
            return dayArrangements.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTime;
            TextView tvClass;

            ViewHolder(View v) {
                super(v);
                tvTime = (TextView) v.findViewById(R.id.tv_meeting_row_title);
                tvClass = (TextView) v.findViewById(R.id.tv_meeting_row_detail);
            }
        }
    }
}
