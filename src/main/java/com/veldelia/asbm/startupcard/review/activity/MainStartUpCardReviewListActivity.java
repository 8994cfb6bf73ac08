/*
 * Shows a paged list of start-up cards fetched with dataManager.getStartUpCardReviewList and opens
 * the review screen for a tapped card. There is no dedicated presenter: a plain HttpBasePresenter
 * is created and loadCards calls getData on it directly. The page field is shared by
 * pull-to-refresh, load-more and the EventBus handler. Each of them sets or moves page and then
 * calls loadCards, whose callback uses page to decide whether to replace or append the cards list
 * that the adapter displays.
 */
package com.veldelia.asbm.startupcard.review.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.RVStartUpCardListAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 等待我审核的动工卡；点一张卡查看并审核，审核后收到 refresh_main_start_up_card 时刷新
 */
public class MainStartUpCardReviewListActivity extends HttpBaseActivity<HttpBasePresenter<MainStartUpCardReviewListActivity>>
        implements RVStartUpCardListAdapter.OnClickCardListener {

    /**
     * Page size sent as list_rows; a reply with fewer rows than this is taken as the last page.
     */
    private static final int LIST_ROWS = 20;

    private SwipeRecyclerView srvList;
    private TextView tvCount;
    private final List<ResponseStartUpCardListBean.ListBean> cards = new ArrayList<>();
    private RVStartUpCardListAdapter adapter;
    /**
     * One-based page number. It is set back to 1 to reload from the top and raised by one for each
     * load-more.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_cards_list_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("动工卡审核");
        tvCount = findViewById(R.id.tv_count);
        srvList = findViewById(R.id.srv_list);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both handlers only move page before loading; the reply callback decides whether to clear
        // or append.
        srvList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadCards();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadCards();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter is generic over this activity, so the activity is passed both as the
        // context and as the view.
        presenter = new HttpBasePresenter<>(this, this, NetContants.USER_URL_AQSC);
        srvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVStartUpCardListAdapter(this, cards, false, this);
        srvList.setAdapter(adapter);
        loadCards();
    }

    private void loadCards() {
        Map<String, String> map = new HashMap<>();
        // The company and user ids are read from SpUtils on every load, with a default when they
        // are unset.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(LIST_ROWS));
        presenter.getData(presenter.dataManager.getStartUpCardReviewList(map), new BaseDatabridge<ResponseStartUpCardListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListBean bean) {
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // leaves 20 cards, and one load-more that brings 20 rows makes it 40.
                if (page == 1) {
                    cards.clear();
                }
                cards.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // The total shown comes from the reply's count field, not from the number of rows
                // loaded so far.
                tvCount.setText("共" + bean.getData().getCount() + "张");
                // A short page ends paging. For example, 13 rows on page 3 is below 20, so
                // load-more is switched off; a full 20 keeps it on.
                if (bean.getData().getList().size() < LIST_ROWS) {
                    srvList.onNoMore("-- the end --");
                    srvList.completeWithNoLoadMore();
                } else {
                    srvList.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed load-more undoes its increment, so the next attempt asks for the same
                // page again; page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
                srvList.complete();
            }
        });
    }

    @Override
    public void onClickCard(ResponseStartUpCardListBean.ListBean card) {
        Intent intent = new Intent(this, StartUpCardReviewCheckActivity.class);
        // These extra keys must match the names that the receiving screen reads from its Intent.
        intent.putExtra("ID", card.getId());
        intent.putExtra("type_id", card.getType_id());
        intent.putExtra("review", true);
        startActivity(intent);
    }

    @Override
    public void onClickAnalysis(ResponseStartUpCardListBean.ListBean card) {
    }

    /**
     * When an event with this tag reaches the activity, it reloads from page 1 exactly like a
     * pull-to-refresh.
     */
    @Subscriber(tag = "refresh_main_start_up_card")
    public void refresh(String message) {
        page = 1;
        loadCards();
    }
}
