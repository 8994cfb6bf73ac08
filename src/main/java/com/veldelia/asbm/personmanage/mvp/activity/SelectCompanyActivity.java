/*
 * Shows a paged list of companies with pull-to-refresh and load-more, and displays the total
 * company count. Each request is sent from getCompanyList with the stored company_id, the page
 * number and a fixed page size. The shared fields page and flag decide whether a response replaces
 * the list or is appended to it. The adapter is built over the dataBeans list, which is changed in
 * place before each notify. When the adapter reports a click, the screen opens the emergency
 * company list only if it was started with type 1.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.veldelia.asbm.personmanage.adapter.SelectCompanyAdapter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompany;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择企业
 */
public class SelectCompanyActivity extends HttpBaseActivity implements SelectCompanyAdapter.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)                ImageView  ivRight;
    @BindView(R.id.tv_right)                TextView   tvRight;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srv_list;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * One-based page number sent as "p". A refresh resets it to 1, and a load-more increments it
     * before the request is sent.
     */
    private int      page     = 1;
    /**
     * Number of rows requested per page. A reply with fewer rows than this is taken as the last
     * page.
     */
    private int      pageNum  = 15;
    /**
     * 0 means the next successful reply replaces dataBeans (first load or refresh), and 1 means it
     * is appended (load-more).
     */
    private int      flag     = 0;
    /**
     * Passed to presenter.getData. It is true until the first successful reply and false for every
     * request after that.
     */
    private boolean  is_load  = true;
    private List<ResponseGetAllCompany.DataBean.ListBean> dataBeans = new ArrayList<>();
    private SelectCompanyAdapter mAdapter;
    //0正常1应急企业
    private int type;
    @Override
    public int bindLayout() {
        return R.layout.activity_select_company;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("企业列表");
        
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        // Defaults to 0 when the caller sends no "type" extra, and in that case clicks do nothing.
        type = getIntent().getIntExtra("type", 0);
        // The presenter must exist before initData runs, because initData sends the first request
        // through it.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from page 1 in replace mode.
                flag = 0;
                page = 1;
                getCompanyList();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // The page is advanced before the request. onFailure steps it back so the next
                // attempt asks for the same page again.
                page++;
                getCompanyList();
            }
        });
        ivLeft.setOnClickListener(view -> finish());
    }

    @Override
    public void initData(Context context) {
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SelectCompanyAdapter(context, dataBeans);
        srv_list.setAdapter(mAdapter);
        mAdapter.setOnClickListener(this);
        // The first load relies on the field defaults, flag 0 and page 1, so it fills an empty
        // list.
        getCompanyList();
    }

    private void getCompanyList() {
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty string when no company_id has been stored.
        map.put("company_id", SpUtils.getString(SelectCompanyActivity.this, "company_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));
        presenter.getData(presenter.dataManager.subCompany(map), new BaseDatabridge<ResponseGetAllCompany>() {
            @Override
            public void onSuccess(ResponseGetAllCompany responseGetAllCompany) {
                is_load = false;
                // 刷新and加载更多
                if (flag == 0) {
                    // The list is cleared only in replace mode, so a refresh never leaves rows
                    // from an earlier load.
                    if (dataBeans.size() != 0) {
                        dataBeans.clear();
                    }
                }
                // Shows the server's total count, not the number of rows loaded so far.
                tvCount.setText(String.valueOf(responseGetAllCompany.getData().getCount()));
                // With 37 companies, pages 1 and 2 return 15 rows each and page 3 returns 7, so
                // the third load ends paging. With exactly 30, only a fourth load that returns 0
                // rows does this.
                if (responseGetAllCompany.getData().getList().size() < pageNum) {
                    dataBeans.addAll(responseGetAllCompany.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    // 没有更多了
                    srv_list.onNoMore("-- the end --");
                    srv_list.completeWithNoLoadMore();
                } else {
                    dataBeans.addAll(responseGetAllCompany.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    srv_list.complete();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only a failed load-more past page 1 is rolled back. After a failed refresh, page
                // stays at 1.
                if (flag == 1 && page > 1) {
                    page--;
                }
                // Stops the refresh or load-more indicator even though no data arrived.
                srv_list.complete();
                Toast.makeText(SelectCompanyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }, is_load);
    }

    /**
     * Reused by every click, and assigned only when type is 1.
     */
    Intent intent;
    @Override
    public void onClick() {
        // Clicks act only in emergency mode (type 1). For any other type they are ignored.
        if (type == 1) {
            intent = new Intent(getContext(), EmergencyCompanyListActivity.class);
            intent.putExtra("id", "2070");
            startActivity(intent);
        }
        
    }
}
