/*
 * Shows the paged list of third-party companies for one work card type and company, lets the user
 * search it and tick companies, and posts the ticked ones back on save when type is 0. initData
 * reads the intent, sets up two adapters over dataBeans and searchList, and loads page 1.
 * Pull-to-refresh and load-more on each list call getThirdCompany or getSearchList, which fill the
 * matching list. Both lists share page and flag: flag 0 makes the next successful response replace
 * the list, and flag 1 makes it append. The adapters report check changes through onAdd, which
 * keeps selectDataBeans in step across both lists.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.SelectThirdCompanyAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseThirdCompanyListBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelectThirdCompanyActivity extends HttpBaseActivity implements SelectThirdCompanyAdapter.OnAddCompanyListener{

    /**
     * Tag of the event that makes selectOk reload the main list from page 1.
     */
    public static final String THIRD_COMPANY_LIST_REFRESH="third_company_list_refresh";

    /**
     * Current page number sent to the server; it is shared by the main and search lists, so
     * switching lists resets or recomputes it.
     */
    public int page = 1;
    /**
     * Page size; a response shorter than this marks the end of the list.
     */
    public int list_rows = 10;
    /**
     * 0 makes the next successful response replace the list; 1 makes it append, and makes a failed
     * request step page back by one.
     */
    private int flag = 0;

    private String keyWord = "";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlView;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvView;
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.focus)
    LinearLayout focus;

    /**
     * Passed as the last argument of each presenter request; it is cleared after a main list
     * success and set again by each search request.
     */
    boolean isLoad=true;

    List<ResponseStartUpThirdCompanyBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Companies checked in either list, posted as the result when type is 0.
     */
    List<ResponseStartUpThirdCompanyBean.DataBean> selectDataBeans = new ArrayList<>();

    SelectThirdCompanyAdapter mAdapter;
    SelectThirdCompanyAdapter mSearchAdapter;
    /**
     * Results of the current keyword search, shown by srvView in place of the main list.
     */
    List<ResponseStartUpThirdCompanyBean.DataBean> searchList = new ArrayList<>();

    public String type_id;
    String company_id;

    /**
     * Read from the intent extra "type", defaulting to 0; only 0 posts the selection on save.
     */
    int type;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_third_company;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("选择第三方企业");
        // The search list stays hidden until a search succeeds.
        srvView.setVisibility(View.GONE);
        initSearchView(searchView);
        presenter = new HttpBasePresenter<>(this, this,"aqsc");

    }

    @Override
    public void initEvent(Context context) {
        rlView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Page is advanced before the request; onFailure undoes this so the same page is
                // asked for again next time.
                flag = 1;
                page++;
                getThirdCompany();
            }

        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query always starts the search from page 1 and replaces earlier
                // results.
                keyWord = query;
                flag = 0;
                onSearchRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query returns to the main list without reloading it. Page is
                // rebuilt from the rows already loaded by integer division, e.g. 20 rows / 10
                // gives 2 and 25 rows also gives 2. The count shown is the one saved from the last
                // main list response.
                if (TextUtils.isEmpty(newText)){
                    keyWord = "";
                    page = dataBeans.size() / list_rows;
                    rlView.setVisibility(View.VISIBLE);
                    srvView.setVisibility(View.GONE);
                    permissionNumber.setText(String.valueOf(lastCount));
                }
                return false;
            }
        });
        srvView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                onSearchRefresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                page++;
                getSearchList();
            }
        });

    }

    /**
     * Starts a search from page 1 with the current keyWord; the caller sets flag.
     */
    public void onSearchRefresh() {
        page = 1;
        getSearchList();
    }

    @Override
    protected void onResume() {
        // Moves focus onto the focus layout so the search view does not keep it when the screen
        // resumes.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        type_id = intent.getStringExtra("type_id");//动工卡类型id
        company_id = intent.getStringExtra("company_id");
        // Sets a card type label for each of the ids 1 to 8; a null or any other id leaves the
        // label as laid out.
        if (type_id != null) {
            switch (type_id){
                case "1":
                    tvCardType.setText("动工卡类型：高处作业");
                    break;
                case"2":
                    tvCardType.setText("动工卡类型：临时用电作业");
                    break;
                case"3":
                    tvCardType.setText("动工卡类型：动火作业");
                    break;
                case"4":
                    tvCardType.setText("动工卡类型：受限空间作业");
                    break;
                case"5":
                    tvCardType.setText("动工卡类型：吊装作业");
                    break;
                case"6":
                    tvCardType.setText("动工卡类型：动土作业");
                    break;
                case"7":
                    tvCardType.setText("动工卡类型：盲板抽堵作业");
                    break;
                case"8":
                    tvCardType.setText("动工卡类型：断路作业");
                    break;
            }
        }
        // Each list gets its own vertical layout manager and an adapter over its own list object;
        // those same objects are changed later, so notifyDataSetChanged is enough to redraw.
        rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        mAdapter = new SelectThirdCompanyAdapter(context,dataBeans);
        rlView.setAdapter(mAdapter);
        mAdapter.setOnAddCompanyListener(this);

        srvView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new SelectThirdCompanyAdapter(context,searchList);
        srvView.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnAddCompanyListener(this);

        // First main list request; flag is still 0 from its initial value.
        loadData();


    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_third_company_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right://添加第三方企业
                // Opens the add screen for the same card type with type 0; the list here is
                // reloaded only when a THIRD_COMPANY_LIST_REFRESH event reaches selectOk.
                Intent intent = new Intent(this, EditOrAddThirdCompanyActivity.class);
                intent.putExtra("type_id",type_id);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.tv_third_company_save://确定
                // With type 0 the ticked companies go to subscribers of third_company_refresh; for
                // any other type, save just closes the screen.
                if (type == 0){
                    EventBus.getDefault().post(selectDataBeans,"third_company_refresh");
                }
                finish();
                break;
        }
    }

    /**
     * Reloads the main list from page 1; whether rows are replaced depends on the flag the caller
     * set.
     */
    public void loadData() {
        page=1;
        getThirdCompany();
    }
    private void getThirdCompany() {
        // Request parameters are company_id, type_id, page and page_size; the search request adds
        // name.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("type_id", type_id);
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(list_rows));
        presenter.getData(presenter.dataManager.getThirdCompanyList(map), new BaseDatabridge<ResponseThirdCompanyListBean>() {
            @Override
            public void onSuccess(ResponseThirdCompanyListBean data) {
                // On a refresh the list is emptied before the new page is added.
                if (flag == 0 && dataBeans.size() != 0) {
                    dataBeans.clear();
                }
                // lastCount keeps the server's total so it can be restored when a search is
                // cleared; a count that is not a decimal integer makes parseInt throw.
                lastCount = Integer.parseInt(data.getData().getCount());
                permissionNumber.setText(String.valueOf(lastCount));
                // Fewer rows than list_rows means this was the last page, so load-more is turned
                // off. A full page leaves it on, e.g. 10 of 10 rows allows another load even when
                // the total was exactly 10.
                if (data.getData().getList().size() < list_rows) {
                    dataBeans.addAll(data.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.onNoMore("-- the end --");
                    rlView.completeWithNoLoadMore();
                } else {
                    dataBeans.addAll(data.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.complete();
                }
                isLoad=false;
            }

            @Override
            public void onFailure(Throwable e) {
                // Only a load-more advanced page, so only then is it stepped back.
                if (flag == 1) {
                    page--;
                }
                rlView.complete();
            }
        },isLoad);
    }
    private int lastCount;
    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        // Every search request passes true to the presenter.
        isLoad=true;
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("type_id", type_id);
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(list_rows));
        map.put("name", keyWord);

        presenter.getData(presenter.dataManager.getThirdCompanyList(map), new BaseDatabridge<ResponseThirdCompanyListBean>() {
            @Override
            public void onSuccess(ResponseThirdCompanyListBean data) {
                // A successful search swaps the visible list to the search results.
                rlView.setVisibility(View.GONE);
                srvView.setVisibility(View.VISIBLE);
                if (flag == 0 && searchList.size() != 0) {
                    searchList.clear();
                }
                // The search total is shown as returned and is not stored in lastCount, so
                // clearing the search shows the main total again.
                permissionNumber.setText(data.getData().getCount());

                if (data.getData().getList().size() < list_rows) {
                    searchList.addAll(data.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.onNoMore("-- the end --");
                    srvView.completeWithNoLoadMore();
                } else {
                    searchList.addAll(data.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (flag == 1) {
                    page--;
                }
                srvView.complete();
            }
        },isLoad);
    }

    /**
     * Called by both adapters when a company's check state changes. A checked company is added
     * only if contains does not already find it, and an unchecked one is removed. The list keeps
     * the order in which companies were checked.
     */
    @Override
    public void onAdd(ResponseStartUpThirdCompanyBean.DataBean dataBean) {
        if (dataBean.isChecked() && !selectDataBeans.contains(dataBean)){
            selectDataBeans.add(dataBean);
        }else if (!dataBean.isChecked() ){
            selectDataBeans.remove(dataBean);
        }
    }

    /**
     * Handles events posted under THIRD_COMPANY_LIST_REFRESH by reloading the main list from page
     * 1 and replacing its rows; the string payload is ignored.
     */
    @Subscriber(tag = THIRD_COMPANY_LIST_REFRESH)
    public void selectOk(String str) {
        flag = 0;
        loadData();
    }


}
