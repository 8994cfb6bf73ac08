/*
 * Shows a paged list of course study statistics, sorted by the server, with the total count shown
 * in red. initData attaches the adapter to the shared beanList and calls refresh. Swipe refresh,
 * load-more and the two EventBus subscribers ("set_stats_filter", "setStatsSORT") all end in
 * loadData. loadData builds the request from the current filter, the stored company id, the page
 * and the sort, and passes it to the presenter. On success the presenter calls responseStudyList.
 * That method replaces or appends rows according to flag, and tells the swipe view whether another
 * page can be loaded.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeStudyStatsCourseAdapter;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.garden.safecollege.bean.StatsFilterBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsCourseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SafeStudyStatsCourseFragment extends BaseFragment<SafeStudyStatsCoursePresenter> implements ISafeStudyStatsCourseView {

    /**
     * Set in onAttach and passed to the presenter in initView, so initView relies on the fragment
     * already being attached.
     */
    private Activity mContext = null;

    /**
     * 1-based page number that the next loadData requests. refresh resets it to 1 and load-more
     * increments it before sending.
     */
    private int page = 1;
    /**
     * Sent as page_size and also used as the end test. A reply with fewer rows than this is
     * treated as the last page.
     */
    private int list_rows = 10;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * The adapter holds this same list, and responseStudyList clears, adds and notifies in place.
     * Assigning a new list here would disconnect the adapter from later replies.
     */
    private List<ResponseStudyStatsCourseBean.DataBean.ListBean> beanList = new ArrayList<>();

    private SafeStudyStatsCourseAdapter mAdapter;

    /**
     * 0 means the next reply replaces the list and 1 means it is appended. Refresh and the swipe
     * listener set it.
     */
    private int flag = 0;
    /**
     * Null until the first "set_stats_filter" event; while it is empty, loadData sends none of the
     * filter keys.
     */
    StatsFilterBean statsFilterBean;
    // {order, sort direction}
    String[] sort = new String[]{"1", "desc"};

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_stats_course;
    }

    public static SafeStudyStatsCourseFragment newInstance() {
        return new SafeStudyStatsCourseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        presenter = new SafeStudyStatsCoursePresenter(mContext, this);
    }

    @Override
    public void initEvent(Context context) {
        // onLoadMore sets flag to 1 and increments page before loading, so after page 1 it asks
        // for page 2 and the reply is appended. onRefresh goes through refresh and starts again
        // from page 1.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                page += 1;
                loadData();
            }
        });
    }

    /**
     * Resets both flag and page before loading so that the reply replaces the list. initData,
     * swipe refresh and both subscribers start a new query through this method.
     */
    public void refresh() {
        flag = 0;
        page = 1;
        loadData();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // The layout manager and adapter are installed before the first refresh so that the first
        // reply has a list to render into.
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SafeStudyStatsCourseAdapter(context, beanList);
        swipeRecyclerView.setAdapter(mAdapter);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 培训情况列表成功回调
     */
    @Override
    public void responseStudyList(ResponseStudyStatsCourseBean bean) {
        // On a replacing load (flag 0), the old rows are cleared before the reply's rows are
        // added. On an appending load (flag 1) they are kept.
        if (flag == 0) {
            if (beanList.size() != 0) {
                beanList.clear();
            }
        }
        // The server's total_count is turned into text, and a Color.RED span covers its full
        // length before it is put in tvCount.
        SpannableStringBuilder builder = new SpannableStringBuilder(bean.getData().getTotal_count() + "");
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(greenSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCount.setText(builder);
        // Example: with 23 results, page 3 returns 3 rows, which is fewer than 10, so the list
        // ends at 23 rows and load-more stops. A final page of exactly 10 rows takes the other
        // branch; the next load-more then returns 0 rows and ends here.
        if (bean.getData().getList().size() < list_rows) {
            beanList.addAll(bean.getData().getList());
            mAdapter.notifyDataSetChanged();
            // Both messages are passed to onNoMore, the end marker last, before
            // completeWithNoLoadMore closes further loading.
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.completeWithNoLoadMore();
        } else {
            // On a full page only the page's first row is marked with setIs_first(true), so after
            // appending each full page starts with a flagged row. Rows of a short final page are
            // not flagged.
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                if (i == 0) {
                    bean.getData().getList().get(i).setIs_first(true);
                }
                beanList.add(bean.getData().getList().get(i));
            }
            mAdapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    /**
     * 筛选成功回调
     *
     * @param statsFilterBean
     */
    @Subscriber(tag = "set_stats_filter")
    public void setStatsFilterBean(StatsFilterBean statsFilterBean) {
        // A new filter replaces the old one completely and restarts the query at page 1 in replace
        // mode.
        this.statsFilterBean = statsFilterBean;
        refresh();
    }

    @Subscriber(tag = "setStatsSORT")
    public void setStatsSortBean(String[] sort) {
        // loadData reads sort[0] as order and sort[1] as sort, so the posted array must hold at
        // least two elements.
        this.sort = sort;
        refresh();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // A fresh map is built on each call. Filter values are added only when EmptyUtils reports
        // them non-empty; paging and sort values are always sent as strings.
        HashMap<String, Object> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(statsFilterBean)) {
            if (EmptyUtils.isNotEmpty(statsFilterBean.getName())) {
                map.put("name", statsFilterBean.getName());
            }
            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_publish_time1())) {
                map.put("push_time_start", statsFilterBean.getCourse_publish_time1());
            }
            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_publish_time2())) {
                map.put("push_time_end", statsFilterBean.getCourse_publish_time2());
            }
            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_study_time1())) {
                map.put("study_time_start", statsFilterBean.getCourse_study_time1());
            }
            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_study_time2())) {
                map.put("study_time_end", statsFilterBean.getCourse_study_time2());
            }
            if (EmptyUtils.isNotEmpty(statsFilterBean.getSource_ids())) {
                map.put("source_from_id_str", statsFilterBean.getSource_ids());
            }
            if (EmptyUtils.isNotEmpty(statsFilterBean.getCompany_ids())) {
                map.put("company_id_str", statsFilterBean.getCompany_ids());
            }
        }
        // The stored "company_id" is read at request time, with an empty string when nothing is
        // stored.
        map.put("company_id", SpUtils.getString(getActivity(),"company_id",""));
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        map.put("order", sort[0]);
        map.put("sort", sort[1]);
        presenter.getStudyList(map);
    }
}
