/*
 * Shows a paged list of per-person study statistics and their total count. initData creates the
 * adapter over beanList and calls refresh. refresh and the load-more listener set page and flag,
 * then loadData builds the request from the optional filter, the current sort and the stored
 * company_id. The presenter passes the reply to responseStudyList, which either replaces or
 * appends rows depending on flag. EventBus subscribers for the filter and sort tags store the new
 * value and reload from page 1.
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
import com.veldelia.garden.safecollege.adapter.SafeStudyStatsUserAdapter;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.garden.safecollege.bean.StatsFilterBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsUserView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 研究统计-人员统计
 */
public class SafeStudyStatsUserFragment extends BaseFragment<SafeStudyStatsUserPresenter> implements ISafeStudyStatsUserView {
    @BindView(R.id.tv_count)
    TextView tvCount;//总人数
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Set in onAttach by casting the host, so this fragment must be attached to an Activity;
     * initView then uses it to build the presenter.
     */
    private Activity mContext = null;
    /**
     * Page numbers start at 1: refresh resets to 1 and each load-more adds one before the request
     * is sent.
     */
    private int page = 1;
    /**
     * Sent as page_size and also used as the last-page test: a reply with fewer rows than this
     * ends paging.
     */
    private int list_rows = 10;
    private SafeStudyStatsUserAdapter mAdapter;
    /**
     * The adapter holds this same list, so responseStudyList changes it in place and then notifies
     * the adapter.
     */
    private List<ResponseStudyStatsUserBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Read only in responseStudyList to decide whether the reply replaces the list or extends it.
     */
    private int flag = 0;//0-刷新；1-追加

    public static SafeStudyStatsUserFragment newInstance() {
        return new SafeStudyStatsUserFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        // Needs mContext from onAttach, which the fragment lifecycle runs before the view is set
        // up.
        presenter = new SafeStudyStatsUserPresenter(mContext, this);
    }

    @Override
    public void initEvent(final Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // With page 1 loaded, load-more raises page to 2 and requests page=2 while flag 1
                // keeps the existing rows.
                page++;
                loadData();
            }
        });
    }

    public void refresh() {
        // Setting flag here as well means a filter or sort event also clears old rows, not only a
        // pull-to-refresh.
        flag = 0;
        page = 1;
        loadData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built before refresh so the first reply has an adapter to notify.
        mAdapter = new SafeStudyStatsUserAdapter(context, beanList);
        swipeRecyclerView.setAdapter(mAdapter);
        refresh();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_stats_person;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void responseStudyList(ResponseStudyStatsUserBean bean) {
        // Rows are cleared only for a refresh reply; load-more replies are appended.
        if (flag == 0) {
            if (beanList.size() != 0) {
                beanList.clear();
            }
        }
        SpannableStringBuilder spanString = new SpannableStringBuilder(bean.getData().getTotal_count() + "");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The span covers the whole number text, from 0 to its length, so the entire count is
        // drawn in red.
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCount.setText(spanString);
        // Example: 7 rows (fewer than 10) are all added, the end footer is shown and load-more is
        // switched off. A full page of 10 keeps load-more active through complete().
        if (bean.getData().getList().size() < list_rows) {
            beanList.addAll(bean.getData().getList());
            mAdapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.completeWithNoLoadMore();
        } else {
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                // Only the first row of a full page is flagged with setIs_first; short pages are
                // added unchanged.
                if (i == 0) bean.getData().getList().get(i).setIs_first(true);
                beanList.add(bean.getData().getList().get(i));
            }
            mAdapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    /**
     * Stays null until the first set_stats_filter event, and loadData sends no filter keys while
     * it is empty.
     */
    StatsFilterBean statsFilterBean;

    @Subscriber(tag = "set_stats_filter")
    public void setStatsFilterBean(StatsFilterBean bean) {
        // A new filter replaces the old one and reloads from page 1.
        this.statsFilterBean = bean;
        refresh();
    }

    /**
     * Element 0 is sent as "order" and element 1 as "sort"; before any sort event they are "1" and
     * "desc".
     */
    String[] sort = {"1", "desc"};

    public void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // Each filter field is added only when it is not empty, so fields left unset send no key
        // at all.
        if (EmptyUtils.isNotEmpty(statsFilterBean)) {

            if (EmptyUtils.isNotEmpty(statsFilterBean.getName()))
                map.put("name", statsFilterBean.getName());

            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_publish_time1()))
                map.put("push_time_start", statsFilterBean.getCourse_publish_time1());

            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_publish_time2()))
                map.put("push_time_end", statsFilterBean.getCourse_publish_time2());

            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_study_time1()))
                map.put("study_time_start", statsFilterBean.getCourse_study_time1());


            if (EmptyUtils.isNotEmpty(statsFilterBean.getCourse_study_time2()))
                map.put("study_time_end", statsFilterBean.getCourse_study_time2());

            if (EmptyUtils.isNotEmpty(statsFilterBean.getSource_ids()))
                map.put("source_from_id_str", statsFilterBean.getSource_ids());

            if (EmptyUtils.isNotEmpty(statsFilterBean.getCompany_ids()))
                map.put("company_id_str", statsFilterBean.getCompany_ids());
        }


        // The company comes from shared preferences, with "" when none is stored.
        map.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        map.put("order", sort[0]);
        map.put("sort", sort[1]);
        presenter.getStudyList(map);
    }


    @Subscriber(tag = "setStatsSORT")
    public void setStatsSortBean(String[] orderBy) {
        // The sent array replaces the current one, and loadData reads its elements 0 and 1.
        this.sort = orderBy;
        refresh();
    }

}
