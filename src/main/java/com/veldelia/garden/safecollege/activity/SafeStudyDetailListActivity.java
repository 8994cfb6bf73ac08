/*
 * Shows one user's study records for one course as a paged list with pull-to-refresh and
 * load-more. initView sets up the header and creates the presenter, and initData reads course_id
 * and user_id from the intent and attaches an adapter to the shared beanList. The first onResume
 * triggers a single refresh; later pages come from the swipe list's load-more callback. Each
 * request goes through loadData, and its success callback uses flag to decide whether to replace
 * or extend beanList, then tells the swipe list whether more pages may exist.
 */
package com.veldelia.garden.safecollege.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeStudyUserDetailListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseUserStudyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习对象学习详情
 */
public class SafeStudyDetailListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private Activity mContext = null;

    private SafeStudyUserDetailListAdapter adapter;
    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 分页条数
     */
    private int list_rows = 10;
    /**
     * The adapter holds this same list object, so rows change by editing it in place and calling
     * notifyDataSetChanged, never by assigning a new list.
     */
    private List<ResponseUserStudyListBean.DataBean.ListBean> beanList = new ArrayList();
    /**
     * 0 刷新, 1 加载更多
     */
    private int flag = 0;
    /**
     * Both ids fall back to 0 when the intent lacks the extra.
     */
    int course_id;
    int user_id;
    /**
     * Set after the first refresh so resuming the screen later does not reload the list.
     */
    boolean isLoad;
    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_detail_list;
    }


    @Override
    public void initView(final View view) {
        tvTitle.setText("学习详情");
        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
        rlLeft.setOnClickListener(clickView -> {
            if (getContext() != null)
                finish();
        });
        // Must exist before the first loadData call, which onResume makes after these setup
        // methods have run.
        presenter = new BasePresenter<>(this, this);
    }


    @Override
    public void initEvent(Context mContext) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Flag 0 makes the success callback clear old rows before adding the first page.
                flag = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // The page number is advanced before the request; the failure callback undoes this
                // so a retry asks for the same page.
                page += 1;
                loadData();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        Intent intent = getIntent();
        if (intent != null) {
            course_id = intent.getIntExtra("course_id", 0);
            user_id = intent.getIntExtra("user_id", 0);
        }

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the very list that loadData fills.
        adapter = new SafeStudyUserDetailListAdapter(mContext, beanList);
        swipeRecyclerView.setAdapter(adapter);
    }


    public void refresh() {
        // Leaves flag unchanged; the call from onResume relies on its initial value 0.
        page = 1;
        loadData();
    }

    public void loadData() {

        Map<String, String> map = new HashMap<>();
        map.put("course_id", course_id + "");
        map.put("user_id", user_id + "");
        // Read from shared preferences, with an empty string if it was never stored.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        presenter.getData(presenter.dataManager.getUserStudyList(map), new BaseDataBridge<ResponseUserStudyListBean>() {
            @Override
            public void onSuccess(ResponseUserStudyListBean temResponse) {

                // Only a refresh discards rows; load-more keeps them and appends.
                if (flag == 0 && beanList.size() != 0)
                    beanList.clear();

                SpannableStringBuilder ssb = new SpannableStringBuilder("" + temResponse.getData().getTotal_count());
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                ssb.setSpan(redSpan, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("\t条信息满足条件");

                // A page shorter than list_rows is taken as the last: with 10 rows per page, a
                // reply of 7 rows is appended and load-more is switched off. A full page of 10
                // keeps load-more on, even when nothing remains, so the next request may return 0
                // rows and end there.
                if (temResponse.getData().getList().size() < list_rows) {
                    beanList.addAll(temResponse.getData().getList());
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.completeWithNoLoadMore();

                } else {
                    beanList.addAll(temResponse.getData().getList());
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back the increment made in onLoadMore; a failed refresh leaves page at 1.
                if (flag == 1 && page > 1)
                    page -= 1;
                swipeRecyclerView.complete();

            }
        });

    }

    @Override
    public void onResume() {
        if (!isLoad) {
            refresh();
            isLoad = true;
        }
        super.onResume();

    }
}
