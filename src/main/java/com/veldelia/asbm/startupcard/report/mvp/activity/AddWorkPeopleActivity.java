/*
 * Shows a paged server list of workers for one company, a second list for keyword search results,
 * and lets the user tick workers; save posts the ticked set over EventBus under a tag chosen by
 * type. initView reads the launch extras and creates the presenter, and initData then builds both
 * adapters and loads page 1. Refresh or load-more on either list sets flag and page, then calls
 * getWorkerList or getSearchList, whose callbacks replace the rows when flag is 0 and append them
 * when it is 1. Both lists share page and flag, and ticks from both adapters land in onAdd. A
 * posting under ADD_WORKER_LIST_REFRESH reloads the main list from page 1.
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

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.SelectWorkPersonAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选择作业人员列表
 */
public class AddWorkPeopleActivity extends HttpBaseActivity
        implements SelectWorkPersonAdapter.OnAddCompanyListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_third_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvView;
    @BindView(R.id.focus)
    LinearLayout focus;


    /**
     * mAdapter backs the main list over dataBeans; mSearchAdapter backs the search list over
     * searchList.
     */
    SelectWorkPersonAdapter mAdapter, mSearchAdapter;
    /**
     * EventBus tag that triggers selectOk to reload the main list.
     */
    public static final String ADD_WORKER_LIST_REFRESH = "add_worker_list_refresh";


    /**
     * One page counter shared by the main and search lists; switching lists resets or recomputes
     * it.
     */
    public int page = 1;
    public int list_rows = 10;
    /**
     * 1 selects the third-party company header from the passed bean and the "third_worker_refresh"
     * save tag; any other value uses the stored company name and "un_third_worker_refresh".
     */
    int type;
    String type_id, company_name;
    /**
     * 0 means the next response replaces the rows, 1 means it appends; it also decides whether a
     * failure rolls page back.
     */
    private int flag = 0;
    private String keyWord = "";
    private String company_id;
    private String third_part_id = "";
    /**
     * Total from the last main-list response, kept so the counter can be restored after a search
     * is cleared.
     */
    private int lastCount;


    ResponseStartUpThirdCompanyBean.DataBean dataBean;

    /**
     * Passed as the last argument of every getData call; set false after the first main-list
     * success and true again by each search.
     */
    boolean isLoad = true;

    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Ticked workers from either list; this is what save posts.
     */
    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectDataBeans = new ArrayList<>();
    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> searchList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_add_work_people;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        type_id = intent.getStringExtra("type_id");
        third_part_id = intent.getStringExtra("third_part_id");
        dataBean = (ResponseStartUpThirdCompanyBean.DataBean) intent.getSerializableExtra("bean");
        // Company id comes from shared preferences, defaulting to "".
        company_id = SpUtils.getString(AddWorkPeopleActivity.this, "company_id", "");

        tvTitle.setText("选择作业人员");

        if (type == 1) {
            if (EmptyUtils.isNotEmpty(dataBean)) {
                tvCompanyName.setText("第三方企业名称：" + dataBean.getThird_part_name());
                company_name = dataBean.getThird_part_name();
            }
        } else {
            tvCompanyName.setText("公司名称：" + SpUtils.getString(AddWorkPeopleActivity.this, "company_name", ""));
            company_name = SpUtils.getString(AddWorkPeopleActivity.this, "company_name", "");
        }

        srvView.setVisibility(View.GONE);
        initSearchView(searchView);
        // Created here because initData's loadData needs the presenter to exist.
        presenter = new HttpBasePresenter<>(this, this, "aqsc");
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
                flag = 1;
                // The page advances before the request; a failed load-more steps it back.
                page += 1;
                getWorkerList();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyWord = query;
                flag = 0;
                onSearchRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    keyWord = "";
                    // Recomputes page from the rows already held, e.g. 30 rows / 10 = 3, so the
                    // next load-more asks for page 4.
                    page = dataBeans.size() / list_rows;
                    rlView.setVisibility(View.VISIBLE);
                    srvView.setVisibility(View.GONE);
                    // Restores the main list's total, which a search had overwritten.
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
                // Search load-more uses the same shared page counter, rolled back by getSearchList
                // on failure.
                page += 1;
                getSearchList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // company_name must already be set by initView, since the adapter receives it here.
        mAdapter = new SelectWorkPersonAdapter(context, dataBeans, company_name);
        rlView.setAdapter(mAdapter);
        // Both lists report ticks through onAdd.
        mAdapter.setOnAddCompanyListener(this);


        srvView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new SelectWorkPersonAdapter(context, searchList, company_name);
        srvView.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnAddCompanyListener(this);

        // First load; flag is still 0, so the (empty) list is replaced.
        loadData();
    }

    @Override
    protected void onResume() {
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        // Moves focus onto a plain layout so the search view does not hold focus when the screen
        // resumes.
        focus.requestFocus();

        super.onResume();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_third_company_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Opens the worker editor in mode 0; for type 0 the third-party id sent is "0".
                Intent intent = new Intent(AddWorkPeopleActivity.this, EditOrAddWorkPersonActivity.class);
                intent.putExtra("type", 0);
                if (type == 0) {
                    intent.putExtra("third_part_id", "0");
                } else {
                    intent.putExtra("third_part_id", third_part_id);
                }
                intent.putExtra("type_id", type_id);
                intent.putExtra("company_name", company_name);
                startActivity(intent);
                break;
            case R.id.tv_third_company_save:
                if (type == 0) {
                    // Posts the live selectDataBeans list object itself, then closes.
                    EventBus.getDefault().post(selectDataBeans, "un_third_worker_refresh");
                } else {
                    EventBus.getDefault().post(selectDataBeans, "third_worker_refresh");
                }
                finish();
                break;
        }
    }

    public void loadData() {
        // Restarts the main list at page 1; callers set flag first to choose replace or append.
        page = 1;
        getWorkerList();
    }

    public void onSearchRefresh() {
        page = 1;
        getSearchList();
    }

    private void getWorkerList() {
        List<String> tab = new ArrayList<>();
        tab.add("person");
        HashMap<String, Object> param = new HashMap<>();
        param.put("company_id", company_id);
        param.put("tab", tab);
        param.put("listRows", list_rows);
        param.put("p", page);
        param.put("type_id", type_id);
        // A missing or empty third-party id is sent as "0".
        if (EmptyUtils.isNotEmpty(third_part_id)) {
            param.put("third_part_id", third_part_id);
        } else {
            param.put("third_part_id", "0");
        }
        presenter.getData(presenter.dataManager.getWorkerList(param), new BaseDatabridge<ResponseThirdWorkListBean>() {
            @Override
            public void onSuccess(ResponseThirdWorkListBean bean) {
                // On refresh the old rows are dropped before the new page is added.
                if (flag == 0) {
                    if (dataBeans.size() != 0) {
                        dataBeans.clear();
                    }
                }
                // The count arrives as text and is parsed to int here; a non-numeric count would
                // throw from parseInt.
                lastCount = Integer.parseInt(bean.getData().getPerson().getCount());
                permissionNumber.setText(String.valueOf(lastCount));

                // A short page marks the end, e.g. 7 rows < 10 stops load-more; a full page of 10
                // leaves load-more on.
                if (bean.getData().getPerson().getList().size() < list_rows) {
                    dataBeans.addAll(bean.getData().getPerson().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.onNoMore("-- the end --");
                    rlView.completeWithNoLoadMore();
                } else {
                    dataBeans.addAll(bean.getData().getPerson().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.complete();
                }

                isLoad = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the page bump made by onLoadMore so a retry asks for the same page.
                if (flag == 1) {
                    page -= 1;
                }
                rlView.complete();
            }
        }, isLoad);
    }

    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        // Each search call sets isLoad back to true before the request.
        isLoad = true;
        List<String> tab = new ArrayList<>();
        tab.add("person");
        HashMap<String, Object> param = new HashMap<>();
        param.put("company_id", company_id);
        param.put("tab", tab);
        param.put("listRows", list_rows);
        param.put("p", page);
        if (EmptyUtils.isNotEmpty(third_part_id)) {
            param.put("third_part_id", third_part_id);
        } else {
            param.put("third_part_id", "0");
        }
        // Same request as the main list, filtered by the typed keyword.
        param.put("name", keyWord);
        param.put("type_id", type_id);
        presenter.getData(presenter.dataManager.getWorkerList(param), new BaseDatabridge<ResponseThirdWorkListBean>() {
            @Override
            public void onSuccess(ResponseThirdWorkListBean bean) {
                // Only a successful search hides the main list and shows results.
                rlView.setVisibility(View.GONE);
                srvView.setVisibility(View.VISIBLE);
                if (flag == 0) {
                    if (searchList.size() != 0) {
                        searchList.clear();
                    }
                }
                // Shows the search total as sent, without touching lastCount, so clearing the
                // query can restore the main total.
                permissionNumber.setText(bean.getData().getPerson().getCount());

                if (bean.getData().getPerson().getList().size() < list_rows) {
                    searchList.addAll(bean.getData().getPerson().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.onNoMore("-- the end --");
                    srvView.completeWithNoLoadMore();
                } else {
                    searchList.addAll(bean.getData().getPerson().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (flag == 1) {
                    page -= 1;
                }
                srvView.complete();
            }
        }, isLoad);
    }

    @Override
    public void onAdd(ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean) {
        // contains uses the bean's equals, so a re-ticked worker is not added twice; unticking
        // removes it from either list.
        if (dataBean.isChecked() && !selectDataBeans.contains(dataBean)) {
            selectDataBeans.add(dataBean);
        } else if (!dataBean.isChecked()) {
            selectDataBeans.remove(dataBean);
        }
    }

    @Subscriber(tag = ADD_WORKER_LIST_REFRESH)
    public void selectOk(String str) {
        flag = 0;
        loadData();
    }
}
