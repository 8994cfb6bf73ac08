/*
 * Lists one company's post cards in a SwipeRecyclerView with a total label and answers the
 * adapter's tap, edit and delete callbacks. The protected cards list backs the adapter: loadCards
 * replaces it on page 1 and appends later pages, and every successful delete or edit reloads from
 * page 1. Editing takes two steps that share the editing field: onEditClick remembers the card and
 * starts MainChooseCardNameActivity, then onActivityResult sends the returned template for that
 * card. Subclasses change title(), companyId() and onItemClick.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.dialog.AlertDialogDefault;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter.RVPostPhysicalExaminationCardsAdapter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 岗位体检卡：本单位各岗位的体检卡。点一张卡看它本周期的记录；编辑是换一个体检卡名称
 * （MainChooseCardNameActivity）；删除要确认。编辑、删除、查看各按 TIJIANCARDSET 权限
 */
public class ListOfPostPhysicalExaminationCardsActivity extends HttpBaseActivity<HttpBasePresenter<ListOfPostPhysicalExaminationCardsActivity>>
        implements RVPostPhysicalExaminationCardsAdapter.IonSlidingViewClickListener {

    /**
     * Sent as list_rows; a page returning fewer rows than this is taken as the last one.
     */
    private static final int LIST_ROWS = 20;
    private static final int REQUEST_CARD_NAME = 1;

    private SwipeRecyclerView srvList;
    private TextView tvCount;
    /**
     * Protected so JobPhysicalManagerActivity can read rows. The adapter holds this same instance,
     * so every change must be followed by a notify.
     */
    protected final List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> cards = new ArrayList<>();
    private RVPostPhysicalExaminationCardsAdapter adapter;
    /**
     * One-based. onLoadMore raises it before the request and a failure lowers it again, so the
     * next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Set only by onEditClick; onActivityResult ignores any result while it is null.
     */
    private ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean editing;

    @Override
    public int bindLayout() {
        return R.layout.activity_cards_list_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        tvCount = findViewById(R.id.tv_count);
        srvList = findViewById(R.id.srv_list);
    }

    protected String title() {
        return "岗位体检卡";
    }

    /**
     * The company whose cards are listed.
     */
    protected String companyId() {
        // A missing key gives "", which is then sent as company_id. JobPhysicalManagerActivity
        // reads physical_company_id instead.
        return SpUtils.getString(this, "company_id", "");
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srvList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success handler clear the list instead of appending.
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
        // Must exist before the loadCards call below; the activity itself serves as the view.
        presenter = new HttpBasePresenter<>(this, this);
        srvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVPostPhysicalExaminationCardsAdapter(this, cards, this);
        srvList.setAdapter(adapter);
        loadCards();
    }

    private void loadCards() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", companyId());
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(LIST_ROWS));
        presenter.getData(presenter.dataManager.getAdminPhysicalExaminationCards(map), new BaseDatabridge<ResponseAdminPhysicalExaminationCardsBean>() {
            @Override
            public void onSuccess(ResponseAdminPhysicalExaminationCardsBean bean) {
                // page is read when the response arrives, so page 1 replaces the rows and any
                // later page appends to them.
                if (page == 1) {
                    cards.clear();
                }
                cards.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                tvCount.setText("共" + bean.getData().getCount() + "张");
                // At 20 rows per page, 45 cards come back as 20, 20 and 5, so the third page stops
                // load-more. Exactly 40 cards ends only after an empty third page.
                if (bean.getData().getList().size() < LIST_ROWS) {
                    srvList.onNoMore("-- the end --");
                    srvList.completeWithNoLoadMore();
                } else {
                    srvList.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                srvList.complete();
            }
        });
    }

    @Override
    public void onDeleteBtnCilck(View view, final int position) {
        final AlertDialogDefault dialog = new AlertDialogDefault(this, "确定删除该体检卡？", "取消", "确定");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                // The card id is read from cards at confirm time, using the position given when
                // the button was pressed. A successful delete reloads from page 1 rather than
                // removing the row, so rows past the first page drop out until scrolled to again.
                presenter.getData(presenter.dataManager.deleteAdminPhysicalExaminationCard(cards.get(position).getId()), new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        showToast("删除成功");
                        page = 1;
                        loadCards();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onEditClick(View view, int position) {
        editing = cards.get(position);
        Intent intent = new Intent(this, MainChooseCardNameActivity.class);
        // The chooser receives the card's period as an int extra; a non-numeric period_id throws
        // before the chooser opens.
        intent.putExtra("period_id", Integer.parseInt(editing.getPeriod_id()));
        startActivityForResult(intent, REQUEST_CARD_NAME);
    }

    @Override
    public void onItemClick(View view, int position) {
        ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean card = cards.get(position);
        // Passing the tapped card's id limits the records screen to this card. role_id and
        // period_id must be decimal strings.
        openRecords(this, Integer.parseInt(card.getRole_id()), Integer.parseInt(card.getPeriod_id()), card.getId(), companyId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled choices, missing data or no remembered card leave the
        // list unchanged.
        if (requestCode != REQUEST_CARD_NAME || resultCode != RESULT_OK || data == null || editing == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", editing.getId());
        // The chooser's "card_id" extra is sent as template_id, and its "card_name" becomes the
        // new name of the remembered card.
        map.put("template_id", data.getStringExtra("card_id"));
        map.put("card_name", data.getStringExtra("card_name"));
        presenter.getData(presenter.dataManager.editAdminPhysicalExaminationCard(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                showToast("修改成功");
                page = 1;
                loadCards();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Opens the records of one card (or, with an empty cardId, every card of the post) for the
     * current day, week, month, quarter or year of periodId (1..5). The card id goes where
     * PhysicalListActivity reads it, the stored physical_id.
     */
    public static void openRecords(Context context, int roleId, int periodId, String cardId, String companyId) {
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        // Written before the records screen starts so PhysicalListActivity reads this card id.
        // DetailsPostPhysicalExaminationCardActivity writes "" to the same key.
        SpUtils.putString(context, "physical_id", cardId);
        Intent intent = new Intent(context, PhysicalListActivity.class);
        intent.putExtra("role_id", roleId);
        intent.putExtra("period_id", periodId);
        intent.putExtra("company_id", companyId);
        // Each period sends the current time in its own shape: 1 a day; 2 the year, WEEK_OF_YEAR
        // and day; 3 the year, month and "yyyy-MM"; 4 a quarter with the year; 5 or any other
        // value the year alone.
        switch (periodId) {
            case 1:
                intent.putExtra("time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now.getTime()));
                break;
            case 2:
                intent.putExtra("year", year + "年");
                // WEEK_OF_YEAR follows the default locale's week rules, so near the turn of the
                // year it can read 1 while year still holds the current year.
                intent.putExtra("week", now.get(Calendar.WEEK_OF_YEAR));
                intent.putExtra("time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now.getTime()));
                break;
            case 3:
                intent.putExtra("year", year + "年");
                // Calendar.MONTH counts from 0, so March reads 2 and 3 is sent.
                intent.putExtra("month", now.get(Calendar.MONTH) + 1);
                intent.putExtra("time", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(now.getTime()));
                break;
            case 4:
                // The quarter comes from the 0-based month: MONTH 7 gives 7 / 3 + 1 = 3, and MONTH
                // 0 to 2 give 1.
                intent.putExtra("other_time", String.valueOf(now.get(Calendar.MONTH) / 3 + 1));
                intent.putExtra("time", year);
                break;
            default:
                intent.putExtra("time", year);
                break;
        }
        context.startActivity(intent);
    }
}
