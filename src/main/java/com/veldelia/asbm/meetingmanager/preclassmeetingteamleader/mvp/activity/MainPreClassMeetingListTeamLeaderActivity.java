/*
 * Lists the current user's own pre-shift meetings in the stored company, 20 per page, and lets
 * them record one for today from the top-right icon. The INDEX permission decides in initData
 * whether the list loads at all. The ADD permission is checked on each tap of the add icon. A
 * successful add resets to page 1 and reloads, so the new record appears. Paging works as in the
 * month view: page 1 replaces the rows, later pages append, and a failed load-more steps back.
 */
package com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.dialog.AlertDialogEditText;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.preclassmeeting.adapter.MeetingListAdapter;
import com.veldelia.asbm.meetingmanager.preclassmeeting.bean.ResponseMeetingsBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 班组长：本人记录的班前会列表，右上角记录今天的班前会
 */
public class MainPreClassMeetingListTeamLeaderActivity extends HttpBaseActivity<HttpBasePresenter> {

    private TextView tvCount;
    private SwipeRecyclerView srvMeeting;
    private MeetingListAdapter adapter;
    private final List<ResponseMeetingsBean.DataBean.ListBean> meetings = new ArrayList<>();
    /**
     * Both ids come from stored preferences and are filled only when the list permission is
     * granted.
     */
    private String companyId;
    private String userId;
    private int page = 1;
    private final int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_list_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("班前会");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvCount = (TextView) findViewById(R.id.tv_meeting_count);
        srvMeeting = (SwipeRecyclerView) findViewById(R.id.srv_meeting_list);
        // Created in initView, before initData can send the first request through it.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        srvMeeting.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getMeetings();
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                getMeetings();
            }
        });
        findViewById(R.id.iv_right).setOnClickListener(v -> {
            // The permission is checked at tap time, so a change in stored permissions applies
            // without reopening the screen. Without ADD, a no-permission screen opens.
            if (UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "ADD")) {
                showAddDialog();
            } else {
                startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Without INDEX, the list and add icon are hidden and a no-auth notice is shown. The
        // method returns before the ids, the adapter or any request are set up.
        if (!UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "MEETING", "INDEX")) {
            srvMeeting.setVisibility(View.GONE);
            findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_no_auth).setVisibility(View.VISIBLE);
            return;
        }
        companyId = SpUtils.getString(this, "company_id", "");
        userId = SpUtils.getString(this, "user_id", "");
        srvMeeting.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new MeetingListAdapter(context, meetings);
        srvMeeting.setAdapter(adapter);
        getMeetings();
    }

    private void getMeetings() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        // user_id narrows the list to this user's own records, where the month view sends a month
        // instead.
        map.put("user_id", userId);
        map.put("page", page + "");
        map.put("page_size", pageSize + "");
        presenter.getData(presenter.dataManager.getMeetings(map), new BaseDatabridge<ResponseMeetingsBean>() {
            @Override
            public void onSuccess(ResponseMeetingsBean bean) {
                // Page 1 replaces the rows, and any later page appends.
                if (page == 1) {
                    meetings.clear();
                }
                tvCount.setText("共" + bean.getData().getCount() + "次班前会");
                meetings.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // Example: 45 records arrive as 20, 20 and 5 rows, and only the 5-row page marks
                // the end.
                if (bean.getData().getList().size() < pageSize) {
                    srvMeeting.onNoMore("-- the end --");
                }
                srvMeeting.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes a failed load-more's step, so the next load-more asks for the same page
                // again.
                if (page > 1) {
                    page = page - 1;
                }
                srvMeeting.complete();
            }
        }, true);
    }

    /**
     * 记录今天的班前会内容
     */
    private void showAddDialog() {
        AlertDialogEditText dialog = new AlertDialogEditText(this, "班前会内容", "请输入班前会内容", "", "取消", "确定");
        dialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick(String text) {
                // Blank or whitespace-only text shows a prompt and returns without sending or
                // dismissing.
                if (text.trim().isEmpty()) {
                    showToast("请输入班前会内容");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("company_id", companyId);
                map.put("user_id", userId);
                // The meeting date is today on the device clock, in yyyy-MM-dd, and the content is
                // sent trimmed.
                map.put("date", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                map.put("content", text.trim());
                presenter.getData(presenter.dataManager.addPreMeeting(map), new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        // Only a successful save dismisses the dialog from here. Page 1 is then
                        // reloaded to show the new record.
                        dialog.dismiss();
                        page = 1;
                        getMeetings();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
            }
        });
        dialog.show();
    }
}
