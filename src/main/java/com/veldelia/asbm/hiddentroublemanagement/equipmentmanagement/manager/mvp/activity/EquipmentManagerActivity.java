/*
 * Shows a company's equipment as a paged, searchable list. loadData checks the DEVICE INDEX
 * permission and asks the presenter for a page. The presenter pulls its query through getRequest,
 * and showSuccessResult then either replaces or extends listBeans, the list the adapter draws.
 * Pull-to-refresh, load-more, the search box, the event-bus filter and refresh events, and deletes
 * all change the page, the replace-or-append flag, the search name, the category code or the
 * status id before calling loadData. requestHashMap keeps every key between requests, so
 * getRequest rewrites each paging and filter key every time.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.RvEquipmentMangerAdapter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter.EquipmentManagerPresenter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IEquipmentManagerView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 设备管理主页面
 */
public class EquipmentManagerActivity extends HttpBaseActivity<EquipmentManagerPresenter> implements IEquipmentManagerView {
    /**
     * Event-bus tags for selectType and refresh; a post under another tag reaches neither.
     */
    public static final String EQUIPMENT_FILTER = "equipment_filter";
    public static final String EQUIPMENT_REFRESH = "equipment_refresh";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.SwipeRecycleView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    private RvEquipmentMangerAdapter adapter;
    /**
     * The last chosen filter, passed back to the filter screen; null after a filter with an empty
     * code.
     */
    ResponseEquipmentFilterBean bean;
    Intent intent;
    /**
     * Dotted category code from the filter; empty means no category filter.
     */
    String code = "";
    /**
     * Sent as usestatus when non-zero; 0 sends an empty usestatus.
     */
    int id = 0;

    /**
     * 0 makes the next result replace listBeans and 1 makes it append; only onLoadMore sets 1.
     */
    private int flag = 0;
    private int page = 1;
    /**
     * Both the page_size that is sent and the threshold for detecting the last page.
     */
    private int pageNum = 15;
    private Map<String, String> requestHashMap = new HashMap<>();
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_manager_asbm;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            // Focus goes to the container, so the SearchView inside it is not left focused when
            // the screen returns.
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {

        tvTitle.setText("企业设备管理");
        ivRight.setVisibility(View.VISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入设备名称（型号）");
        // loadData calls presenter, so it must exist before initData or any listener triggers a
        // load.
        presenter = new EquipmentManagerPresenter(this, this);

    }


    @OnClick({R.id.iv_left, R.id.tv_filter, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_filter:
                //筛选设备类别
                intent = new Intent(getContext(), EquipmentManagerFilterActivity.class);
                // Passes the current id and bean so the filter screen can start from the present
                // choice; bean is null when no category is set.
                intent.putExtra("typeId", id);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.iv_right:
                // Adding needs the DEVICE OPERATE permission; without it the no-permission screen
                // opens instead.
                if (!UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "OPERATE")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    intent = new Intent(getContext(), ViewEquipmentActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);

                }
                break;


        }
    }


    @Override
    public void initEvent(Context context) {
        // 加载下拉刷新监听
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onRefresh() {//下拉刷新监听
                flag = 0;
                page = 1;
                loadData();

            }

            @Override
            public void onLoadMore() {//上拉加载更多监听

                // page is advanced before the request, so getRequest sends the next page, for
                // example 2 after the first load.
                flag = 1;
                page += 1;
                loadData();

            }
        });
        // 搜索框监听
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryText) {
                // flag is not reset here, but the list was just cleared, so appending the result
                // gives the same rows as replacing them. Returning false leaves the SearchView to
                // run its own default submit handling.
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                requestHashMap.put("name", queryText);
                loadData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a cleared box triggers a reload, with an empty name; any other text waits
                // for submit.
                if (s.equals("")) {
                    page = 1;
                    requestHashMap.put("name", "");
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    loadData();
                }
                return false;
            }
        });
    }

    /**
     * 删除设备
     */

    public void deleteEquipment(String id) {
        presenter.deleteEquipmentManager(id);
    }

    @Override
    public void initData(Context context) {
        // company_id is read once, with an empty default, and stays in the map for every later
        // request.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(EquipmentManagerActivity.this));
        adapter = new RvEquipmentMangerAdapter(this, listBeans);
        swipeRecyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Without DEVICE INDEX the list is hidden and no request is made.
        if (!UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "INDEX")) {
            swipeRecyclerView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        } else {
            presenter.equipmentManager();
        }

    }


    /**
     * Rewrites the paging and filter keys on each call and leaves name and company_id as set
     * elsewhere. For example, code "A.B" splits into 2 parts, so category2 becomes "A.B" and the
     * other two are empty. Code "A." splits into one part, since trailing empties are dropped, so
     * it goes to category1. Four or more parts leave all three empty. An id of 2 sends usestatus
     * "2".
     */
    @Override
    public Map<String, String> getRequest() {
        requestHashMap.put("page", String.valueOf(page));
        requestHashMap.put("page_size", String.valueOf(pageNum));
        if (EmptyUtils.isNotEmpty(code)) {
            requestHashMap.put("category1", "");
            requestHashMap.put("category2", "");
            requestHashMap.put("category3", "");
            String[] split = code.split("\\.");
            if (split.length == 1) {
                requestHashMap.put("category1", code);
            } else if (split.length == 2) {
                requestHashMap.put("category2", code);
            } else if (split.length == 3) {
                requestHashMap.put("category3", code);
            }
        } else {
            requestHashMap.put("category1", "");
            requestHashMap.put("category2", "");
            requestHashMap.put("category3", "");
        }
        if (id != 0) {
            requestHashMap.put("usestatus", String.valueOf(id));
        } else {
            requestHashMap.put("usestatus", "");
        }

        return requestHashMap;
    }

    @Override
    public void showSuccessResult(ResponseEquipmentManagerBean bean) {

        // A refresh or a first page clears the old rows before the new ones are added.
        if (flag == 0) {
            if (listBeans.size() != 0)
                listBeans.clear();
        }
        tvCount.setText(bean.getData().getCount());
        // A short page means no more data: 7 rows close loading, while exactly 15 keep it open
        // until the next, empty page closes it.
        if (bean.getData().getList().size() < pageNum) {

            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.completeWithNoLoadMore();
        } else {
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();

        }
    }

    /**
     * The delete response is not read; only its arrival triggers the reload.
     */
    @Override
    public void deleteSuccessResult(ResponseDefaultBean bean) {
        // Reloads the list from page 1 with the current filters.
        page = 1;
        flag = 0;
        loadData();
    }

    @Subscriber(tag = EquipmentManagerActivity.EQUIPMENT_FILTER)
    public void selectType(ResponseEquipmentFilterBean bean) {
        // An empty code clears both code and bean. id is taken from the event either way, so a
        // status filter can apply without a category.
        if (!bean.getCode().equals("")) {
            code = bean.getCode();
            this.bean = bean;
        } else {
            code = "";
            this.bean = null;
        }
        id = bean.getId();
        page = 1;
        flag = 0;
        loadData();
    }


    /**
     * The posted string is not read; any refresh event reloads from page 1.
     */
    @Subscriber(tag = EquipmentManagerActivity.EQUIPMENT_REFRESH)
    public void refresh(String s) {
        page = 1;
        flag = 0;
        loadData();

    }

}
