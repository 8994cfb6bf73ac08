/*
 * Lists one company's pre-shift meetings for the month of the date passed in, 20 per page, with
 * pull-to-refresh and load-more. Each load sends company_id, month, page and page_size through the
 * shared HttpBasePresenter. Refresh and load-more set page first, and the callback uses page 1 to
 * tell a replace from an append.
 */
package com.veldelia.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.preclassmeeting.adapter.MeetingListAdapter;
import com.veldelia.asbm.meetingmanager.preclassmeeting.bean.ResponseMeetingsBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 政府端：某公司在 date（yyyy-MM-dd）所在月份的班前会记录
 */
public class OneDayPreMeetingListMonthInActivity extends HttpBaseActivity<HttpBasePresenter> {

    private TextView tvCount;
    private SwipeRecyclerView srvMeeting;
    private MeetingListAdapter adapter;
    private final List<ResponseMeetingsBean.DataBean.ListBean> meetings = new ArrayList<>();
    private String companyId;
    /**
     * Holds "yyyy-MM" taken from the date extra, or an empty string.
     */
    private String month;
    private int page = 1;
    private final int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_list_asbm;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvCount = (TextView) findViewById(R.id.tv_meeting_count);
        srvMeeting = (SwipeRecyclerView) findViewById(R.id.srv_meeting_list);
        // Created in initView, before initData sends the first request through it.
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
    }

    @Override
    public void initData(Context context) {
        companyId = getIntent().getStringExtra("company_id");
        String date = getIntent().getStringExtra("date");
        // A yyyy-MM-dd value keeps its first seven characters: the year, the hyphen and the month.
        // A null date or one shorter than seven characters gives an empty month.
        month = date == null || date.length() < 7 ? "" : date.substring(0, 7);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("companyName") + " " + month + "班前会");
        srvMeeting.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new MeetingListAdapter(context, meetings);
        srvMeeting.setAdapter(adapter);
        getMeetings();
    }

    private void getMeetings() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("month", month);
        // Numbers are sent as strings because the parameter map is typed String to String.
        map.put("page", page + "");
        map.put("page_size", pageSize + "");
        presenter.getData(presenter.dataManager.getMeetings(map), new BaseDatabridge<ResponseMeetingsBean>() {
            @Override
            public void onSuccess(ResponseMeetingsBean bean) {
                // Page 1 (first load or refresh) replaces the rows, and any later page appends.
                if (page == 1) {
                    meetings.clear();
                }
                tvCount.setText("共" + bean.getData().getCount() + "次班前会");
                meetings.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // Example: 45 records arrive as 20, 20 and 5 rows, and the 5-row page marks the
                // end.
                if (bean.getData().getList().size() < pageSize) {
                    srvMeeting.onNoMore("-- the end --");
                }
                srvMeeting.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes a failed load-more's step so the same page is asked for again. Page 1
                // stays at 1.
                if (page > 1) {
                    page = page - 1;
                }
                srvMeeting.complete();
            }
        }, true);
    }
}
