/*
 * Shows the company's start-up cards as a paged list of 20 rows. A pull refresh resets to page 1,
 * and load-more moves to the next page. A successful page 1 replaces the list and later pages
 * append, while a failure rolls the page number back. The header opens CompanyHeadActivity, and
 * the right button asks for a work type before opening ChooseStartUpWorkPeopleActivity. Tapping a
 * card opens the review screen, and its analysis action opens the analysis-data screen. The
 * EventBus subscriber reloads from page 1.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.RVStartUpCardListAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动工卡申报首页：本单位申报的动工卡，按作业类型新申报，设置生产单位负责人；审核后收到
 * refresh_main_start_up_card 时刷新
 */
public class MainStartUpCardActivity extends HttpBaseActivity<HttpBasePresenter<MainStartUpCardActivity>>
        implements RVStartUpCardListAdapter.OnClickCardListener {

    /**
     * Page size, sent as list_rows and also used to detect the last page. A page of exactly 20
     * rows keeps load-more on, so one more request that returns fewer rows is needed to reach the
     * end.
     */
    private static final int LIST_ROWS = 20;

    private SwipeRecyclerView srvList;
    private TextView tvCount;
    /**
     * The adapter shares this list. It is changed in place and then notifyDataSetChanged is
     * called, never replaced.
     */
    private final List<ResponseStartUpCardListBean.ListBean> cards = new ArrayList<>();
    private RVStartUpCardListAdapter adapter;
    /**
     * 1-based number of the page being or last requested.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_cards_list_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("动工卡申报");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("申报");
        tvRight.setVisibility(View.VISIBLE);
        TextView tvHead = findViewById(R.id.tv_cards_head);
        tvHead.setText("生产单位负责人及安全教育人");
        tvHead.setVisibility(View.VISIBLE);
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
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseWorkType();
            }
        });
        findViewById(R.id.tv_cards_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainStartUpCardActivity.this, CompanyHeadActivity.class));
            }
        });
        srvList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes onSuccess clear the list, so a refresh replaces the rows rather
                // than adding duplicates.
                page = 1;
                loadCards();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onFailure undoes it so the next load-more asks
                // for the same page again.
                page++;
                loadCards();
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new HttpBasePresenter<>(this, this, NetContants.USER_URL_AQSC);
        srvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Given the live cards list, plus this activity as the click listener for onClickCard and
        // onClickAnalysis.
        adapter = new RVStartUpCardListAdapter(this, cards, true, this);
        srvList.setAdapter(adapter);
        loadCards();
    }

    /**
     * 选作业类型后进入选择作业人员，type_id 为类型的序号（从 1 起）
     */
    private void chooseWorkType() {
        new AlertDialog.Builder(this)
                .setTitle("请选择作业类型")
                .setItems(R.array.cards_work_types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MainStartUpCardActivity.this, ChooseStartUpWorkPeopleActivity.class);
                        // which counts from 0, so the +1 matters. The third entry sends "3", and
                        // ChooseStartUpWorkPeopleActivity turns that back into index 2 for its
                        // title.
                        intent.putExtra("type_id", String.valueOf(which + 1));
                        startActivity(intent);
                    }
                })
                .show();
    }

    private void loadCards() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(LIST_ROWS));
        presenter.getData(presenter.dataManager.getStartUpCardReportList(map), new BaseDatabridge<ResponseStartUpCardListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListBean bean) {
                // Only a page 1 result clears; later pages append to what is already shown.
                if (page == 1) {
                    cards.clear();
                }
                cards.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // The total comes from the response's count, not from cards.size().
                tvCount.setText("共" + bean.getData().getCount() + "张");
                // With 20 rows per page, a reply of 13 rows ends paging and shows the end marker,
                // while a reply of 20 leaves load-more on.
                if (bean.getData().getList().size() < LIST_ROWS) {
                    srvList.onNoMore("-- the end --");
                    srvList.completeWithNoLoadMore();
                } else {
                    srvList.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore: if page 3 fails, page goes back to 2 and
                // the next load-more retries 3. Page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
                // Stops the refresh or load indicator. The list keeps its earlier rows.
                srvList.complete();
            }
        });
    }

    @Override
    public void onClickCard(ResponseStartUpCardListBean.ListBean card) {
        Intent intent = new Intent(this, StartUpCardReviewCheckActivity.class);
        // The review screen reads type_id, while the analysis screen below gets the same value
        // under the key "type".
        intent.putExtra("ID", card.getId());
        intent.putExtra("type_id", card.getType_id());
        startActivity(intent);
    }

    @Override
    public void onClickAnalysis(ResponseStartUpCardListBean.ListBean card) {
        Intent intent = new Intent(this, ConfinedSpaceAddAnalysisDataActivity.class);
        intent.putExtra("ID", card.getId());
        intent.putExtra("type", card.getType_id());
        intent.putExtra("status", card.getStatus());
        startActivity(intent);
    }

    /**
     * Resets to page 1 and reloads, so the whole list is replaced with fresh data from the server.
     */
    @Subscriber(tag = "refresh_main_start_up_card")
    public void refresh(String message) {
        page = 1;
        loadCards();
    }
}
