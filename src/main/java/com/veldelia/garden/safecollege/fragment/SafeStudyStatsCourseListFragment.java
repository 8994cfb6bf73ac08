/*
 * Shows a paged list of courses for one study status and one id, both passed as fragment
 * arguments. The fragment lives inside SafeStudyStatsCourseDetailActivity, and that activity's
 * courseFilterBean supplies the filter values. initData only sets up the adapter. The first
 * onResume makes the first request, and swipe refresh or load-more make later ones. loadData sends
 * the map to the presenter, whose reply reaches responseStudyList. That method replaces or appends
 * rows by flag, shows the total in red, and opens or closes load-more.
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
import com.veldelia.garden.safecollege.activity.SafeStudyStatsCourseDetailActivity;
import com.veldelia.garden.safecollege.adapter.SafeStudyStatsCourseDetailListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsCourseDetailListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafeStudyStatsCourseListFragment extends BaseFragment<SafeStudyStatsCourseDetailListPresenter> implements ISafeStudyStatsCourseDetailListView {

    /**
     * Cast to Activity here and to SafeStudyStatsCourseDetailActivity in loadData. Attaching the
     * fragment to any other activity makes that cast throw ClassCastException.
     */
    private Activity mContext = null;

    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold below which a reply counts as the last
     * page.
     */
    private int list_rows = 10;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * The adapter holds this same list; responseStudyList mutates it in place and then notifies
     * the adapter.
     */
    private List<ResponseStudyStatsCourseDetailListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private SafeStudyStatsCourseDetailListAdapter adapter;
    /**
     * False until the first onResume, which uses it to load only once during the fragment's life.
     */
    boolean isLoad;

    /**
     * 0 replaces the list on the next reply and 1 appends to it. Only the swipe listener assigns
     * it; refresh leaves it as it is.
     */
    private int flag = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_list;
    }

    /**
     * The status and id are stored in the arguments bundle. initData and loadData read them with
     * getArguments, which returns null for an instance built without this factory.
     */
    public static SafeStudyStatsCourseListFragment newInstance(String studyStatus, int userId) {
        Bundle b = new Bundle();
        b.putString("study_status", studyStatus);
        b.putInt("user_id", userId);
        SafeStudyStatsCourseListFragment fragment = new SafeStudyStatsCourseListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        presenter = new SafeStudyStatsCourseDetailListPresenter(mContext, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initEvent(Context context) {
        // onLoadMore marks the reply as appended and requests the next page. onRefresh returns to
        // replace mode and page 1.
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
     * Restarts from page 1; the mode is whatever flag holds at that moment.
     */
    public void refresh() {
        page = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // The status argument is sent as "status", and the int id is sent as the string
        // "search_company_id".
        String study_status = getArguments().getString("study_status");
        int user_id = getArguments().getInt("user_id");
        HashMap map = new HashMap<>();
        map.put("search_company_id", user_id + "");
        map.put("company_id", SpUtils.getString(getActivity(),"company_id",""));
        map.put("status", study_status);
        map.put("page_size", list_rows + "");
        map.put("page", page + "");

        // The activity's courseFilterBean is read again on every request, so a filter changed
        // there applies from the next load onward. Each key is added only when its value is
        // non-empty.
        if (EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean)) {
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_publish_time1())) {
                map.put("push_time_start", ((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_publish_time1());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_publish_time2())) {
                map.put("push_time_end", ((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_publish_time2());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_study_time1())) {
                map.put("study_time_start", ((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_study_time1());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_study_time2())) {
                map.put("study_time_end", ((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getCourse_study_time2());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getName())) {
                map.put("name", ((SafeStudyStatsCourseDetailActivity) mContext).courseFilterBean.getName());
            }
        }
        presenter.getStudyList(map);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // The same id argument is also passed to the adapter.
        int user_id = getArguments().getInt("user_id");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeStudyStatsCourseDetailListAdapter(context, beanList, user_id);
        swipeRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        // The first request is made on the first resume, not in initData. isLoad is then set, so
        // later resumes keep the current list.
        if (!isLoad) {
            refresh();
            isLoad = true;
        }
        super.onResume();
    }

    @Override
    public void responseStudyList(ResponseStudyStatsCourseDetailListBean bean) {
        // A replacing load (flag 0) clears the old rows first; an appending load keeps them.
        if (flag == 0) {
            if (beanList.size() != 0) {
                beanList.clear();
            }
        }
        // total_count is converted to text and colored red over its full length.
        SpannableStringBuilder builder = new SpannableStringBuilder(bean.getData().getTotal_count() + "");
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(greenSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCount.setText(builder);
        // Fewer than 10 rows marks the last page and disables load-more. A full page is appended
        // as it is and leaves load-more enabled; no row is flagged as first.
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
