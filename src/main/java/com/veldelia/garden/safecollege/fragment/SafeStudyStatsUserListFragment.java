/*
 * Shows a paged list of the people on one course who have a given study status, with a red total
 * count. newInstance stores the status and course id as arguments, and loadData and initData read
 * them back. The first page is loaded on the first onResume only, guarded by isLoad. Load-more
 * requests the next page. Filters are read from the courseFilterBean field of the hosting
 * SafeStudyStatsUserDetailActivity on each load. The presenter's reply goes to responseStudyList,
 * which replaces or appends rows according to flag.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsUserDetailActivity;
import com.veldelia.garden.safecollege.adapter.SafeStudyStatsUserDetailListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsUserDetailListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 研究统计-----课程人员列表（按学习状态）
 */
public class SafeStudyStatsUserListFragment extends BaseFragment<SafeStudyStatsUserDetailListPresenter> implements ISafeStudyStatsUserDetailListView {


    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * loadData casts this to SafeStudyStatsUserDetailActivity, so the host must be that activity,
     * not just any Activity.
     */
    private Activity mContext = null;
    private int page = 1;
    private int list_rows = 10;
    /**
     * Shared with the adapter by reference; responseStudyList changes it in place and then
     * notifies the adapter.
     */
    private List<ResponseStudyStatsUserDetailListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private SafeStudyStatsUserDetailListAdapter adapter;
    private int flag = 0;//0-刷新；1-追加

    /**
     * The fragment must be created here because loadData and initData read both values from
     * getArguments().
     */
    public static SafeStudyStatsUserListFragment newInstance(String study_status, int course_id) {
        Bundle args = new Bundle();
        args.putString("study_status", study_status);
        args.putInt("course_id", course_id);
        SafeStudyStatsUserListFragment fragment = new SafeStudyStatsUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        presenter = new SafeStudyStatsUserDetailListPresenter(mContext, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initEvent(final Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // flag is set only here and in onLoadMore, because refresh below resets page but
                // not flag.
                flag = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                page++;
                loadData();
            }
        });
    }

    /**
     * Resets to the first page only. The first load still clears rows because flag starts at 0.
     */
    public void refresh() {
        page = 1;
        loadData();
    }

    public void loadData() {
        // Arguments are read on every load, so each request uses the status and course given to
        // newInstance.
        String study_status = getArguments().getString("study_status");
        int course_id = getArguments().getInt("course_id");
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", course_id + "");
        map.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        map.put("status", study_status);
        map.put("page_size", list_rows + "");
        map.put("page", page + "");

        // The filter is read from the activity on every call, so a changed activity filter applies
        // to the next refresh or page. Industry ids are sent under the key user_ids.
        if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean)) {
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_publish_time1()))
                map.put("push_time_start", ((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_publish_time1());

            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_publish_time2()))
                map.put("push_time_end", ((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_publish_time2());

            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_study_time1()))
                map.put("study_time_start", ((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_study_time1());

            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_study_time2()))
                map.put("study_time_end", ((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getCourse_study_time2());

            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getIndustry_ids()))
                map.put("user_ids", ((SafeStudyStatsUserDetailActivity) mContext).courseFilterBean.getIndustry_ids());
        }
        presenter.getStudyList(map);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        int course_id = getArguments().getInt("course_id");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter also receives the course id from the arguments.
        adapter = new SafeStudyStatsUserDetailListAdapter(context, beanList, course_id);
        swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_list;
    }

    /**
     * Set after the first load so later onResume calls keep the rows already shown.
     */
    boolean isLoad;

    @Override
    public void onResume() {
        // The first resume starts the first page. Without this guard, every return to the screen
        // would reload page 1.
        if (!isLoad) {
            refresh();
            isLoad = true;
        }
        super.onResume();
    }

    @Override
    public void responseStudyList(ResponseStudyStatsUserDetailListBean bean) {
        if (flag == 0) {
            if (beanList.size() != 0) {
                beanList.clear();
            }
        }

        SpannableStringBuilder spanString = new SpannableStringBuilder(bean.getData().getTotal_count() + "");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCount.setText(spanString);
        // Example: 4 rows (fewer than 10) are appended, the end footer is shown and load-more is
        // switched off. A full page of 10 leaves load-more active.
        if (bean.getData().getList().size() < list_rows) {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.completeWithNoLoadMore();
        } else {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }
}
