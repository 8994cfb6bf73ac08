/*
 * Government view of one company's start-up cards, loaded in pages of LIST_ROWS and optionally
 * filtered by work type. The page and typeId fields are the shared state: refresh, load-more, the
 * right icon and the filter dialog each set them and then call loadCards, which sends them along
 * with the company id. Its success handler replaces the list on page 1 and appends otherwise,
 * updates the total, and tells the swipe list whether more pages exist. Tapping a card opens its
 * review screen.
 */
package com.veldelia.asbm.startupcard.government.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.RVStartUpCardListAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 政府端：一个企业的动工卡，可按作业类型筛选。extras：search_company_id、company_name，
 * town_name 或 time
 */
public class MainStartUpCardGovernmentActivity extends HttpBaseActivity<HttpBasePresenter<MainStartUpCardGovernmentActivity>>
        implements RVStartUpCardListAdapter.OnClickCardListener {

    /**
     * Sent as list_rows and also used as the threshold that marks the last page.
     */
    private static final int LIST_ROWS = 20;

    @BindView(R.id.tv_town_name)
    TextView tvTownName;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.srv_start_up_card)
    SwipeRecyclerView srvStartUpCard;

    /**
     * The adapter is given this same list, so loadCards edits it in place and then notifies.
     */
    private final List<ResponseStartUpCardListBean.ListBean> cards = new ArrayList<>();
    private RVStartUpCardListAdapter adapter;
    private String companyId;
    /**
     * "" for every work type, else "1".."8".
     */
    private String typeId = "";
    /**
     * 1-based page number; load-more raises it before the request and a failure lowers it back.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_government_cards_asbm;
    }

    @Override
    public void initView(View view) {
        // The id is read as a plain Object, so an int or a String extra both become text; a
        // missing one becomes an empty string.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("search_company_id");
        companyId = id == null ? "" : String.valueOf(id);
        tvTitle.setText("动工卡");
        ivRight.setVisibility(View.INVISIBLE);
        tvCompanyName.setText(getIntent().getStringExtra("company_name"));
        String town = getIntent().getStringExtra("town_name");
        // Shows town_name when present, else the time extra.
        tvTownName.setText(town != null ? town : getIntent().getStringExtra("time"));
        tvSatisfyingConditions.setText("全部作业");
    }

    @Override
    public void initEvent(Context context) {
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the success handler clear the old rows first.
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
        // Unlike the other screens in these files, this presenter is built with
        // NetContants.USER_URL_AQSC as a third argument.
        presenter = new HttpBasePresenter<>(this, this, NetContants.USER_URL_AQSC);
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVStartUpCardListAdapter(this, cards, false, this);
        srvStartUpCard.setAdapter(adapter);
        loadCards();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_conditional_screening})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                page = 1;
                loadCards();
                break;
            case R.id.tv_conditional_screening:
                chooseWorkType();
                break;
        }
    }

    private void chooseWorkType() {
        String[] types = getResources().getStringArray(R.array.cards_work_types);
        // Index 0 is 全部作业, so the n-th entry of cards_work_types sits at index n and is sent as
        // type id n, while index 0 sends an empty typeId.
        final String[] items = new String[types.length + 1];
        items[0] = "全部作业";
        System.arraycopy(types, 0, items, 1, types.length);
        new AlertDialog.Builder(this)
                .setTitle("按作业类型筛选")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        typeId = which == 0 ? "" : String.valueOf(which);
                        tvSatisfyingConditions.setText(items[which]);
                        // A new filter starts again from page 1 so rows from the old filter are
                        // dropped.
                        page = 1;
                        loadCards();
                    }
                })
                .show();
    }

    private void loadCards() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("type_id", typeId);
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(LIST_ROWS));
        presenter.getData(presenter.dataManager.getStartUpCardReportList(map), new BaseDatabridge<ResponseStartUpCardListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListBean bean) {
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    cards.clear();
                }
                cards.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // The total is the count the server reports, not the number of rows loaded so far.
                tvSatisfyingConditionsNum.setText("共" + bean.getData().getCount() + "张");
                // A short page ends paging: with 20 rows per page, a reply of 13 rows stops
                // load-more. When the last page is exactly full, one more load-more runs and ends
                // on its shorter reply.
                if (bean.getData().getList().size() < LIST_ROWS) {
                    srvStartUpCard.onNoMore("-- the end --");
                    srvStartUpCard.completeWithNoLoadMore();
                } else {
                    srvStartUpCard.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                srvStartUpCard.complete();
            }
        });
    }

    @Override
    public void onClickCard(ResponseStartUpCardListBean.ListBean card) {
        Intent intent = new Intent(this, StartUpCardReviewCheckActivity.class);
        // The review screen gets the card id under the key ID, together with its type_id.
        intent.putExtra("ID", card.getId());
        intent.putExtra("type_id", card.getType_id());
        startActivity(intent);
    }

    /**
     * Analysis taps do nothing on this screen.
     */
    @Override
    public void onClickAnalysis(ResponseStartUpCardListBean.ListBean card) {
    }
}
