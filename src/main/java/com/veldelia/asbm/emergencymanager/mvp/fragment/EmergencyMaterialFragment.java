/*
 * Shows a paged, searchable list of emergency material rows for one company, and lets the user
 * delete rows or open the add screen. initView reads the company arguments, fills the header and
 * creates the list and the presenter. initEvent wires load-more and search, and initData attaches
 * the adapter and requests page 1. loadData builds the request map from company_id, page, listRows
 * and the search name. The presenter answers through showEmergencyMaterialList, which appends rows
 * and decides whether more pages exist, while deletes, searches and IS_REFRESH events all go
 * through refresh.
 */
package com.veldelia.asbm.emergencymanager.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.adapter.EmergencyMaterialListAdapter;
import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.emergencymanager.mvp.presenter.EmergencyMaterialPresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyMaterialAddActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 应急物资
 */
public class EmergencyMaterialFragment extends HttpBaseFragment<EmergencyMaterialPresenter> implements  EmergencyMaterialListAdapter.EmergencyClickListener ,IEmergencyMaterialView, View.OnClickListener {
    SwipeRecyclerView rvEmergencyMaterialList;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvTitle;
    TextView tvNoAuth;
    SearchView searchView;
    LinearLayout llSearchView;
    TextView tv_count;
    LinearLayout llGov;
    TextView tv_xian;
    TextView tv_area;
    /**
     * Backing rows shared with the adapter by reference; each page is appended here, and refresh
     * empties it.
     */
    private List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> list;
    /**
     * Event bus tag; posting any string with this tag reloads the list from page 1.
     */
    public static final String IS_REFRESH = "EmergencyMaterialFragmentRefresh";
    /**
     * 1-based page number sent with each request; it is incremented before each load-more request.
     */
    private int page = 1;
    private int listRows = 10;
    EmergencyMaterialListAdapter adapter;
    /**
     * Total row count last parsed from the server; 0 means unknown and turns off the end-of-list
     * check in loadData.
     */
    private int count;
    /**
     * name holds the current search text; while it is empty or null, no name filter is sent.
     */
    private String company_id,company_name,area,name;
    /**
     * Stores the three values as arguments so initView can read them back; any of them may be
     * null, and an empty company_id makes loadData fall back to the stored one.
     */
    public static EmergencyMaterialFragment newInstance(String company_id,String company_name,String area){
        EmergencyMaterialFragment fragment = new EmergencyMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id",company_id);
        bundle.putString("company_name",company_name);
        bundle.putString("area",area);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_material_asbm;
    }

    public void findView(View view) {
        rvEmergencyMaterialList = view.findViewById(R.id.rv_emergency_material_list);
        ivLeft = view.findViewById(R.id.iv_left);
        ivRight = view.findViewById(R.id.iv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        searchView = view.findViewById(R.id.search_view);
        llSearchView = view.findViewById(R.id.ll_search_view);
        tv_count = view.findViewById(R.id.tv_count);
        llGov = view.findViewById(R.id.ll_gov);
        tv_xian = view.findViewById(R.id.tv_xian);
        tv_area = view.findViewById(R.id.tv_area);
        tvNoAuth = view.findViewById(R.id.tv_no_auth);

    }
    private void loadData() {
        // Stops once the pages already requested cover the total. Example with count 25 and
        // listRows 10: page 3 gives (3-1)*10 = 20 < 25, so it loads; page 4 gives 30 >= 25, so the
        // end footer is shown and no request is made.
        if (count != 0 && ((page - 1) * listRows) >= count) {
            rvEmergencyMaterialList.onNoMore("-- the end --");
            rvEmergencyMaterialList.completeWithNoLoadMore();
            return;
        }
        // Without the list permission no request is sent, and the list is hidden behind the
        // no-permission text.
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX")){

            Map<String, String> map = new HashMap<>();
            // An empty argument company_id falls back to the company_id saved in SpUtils, or to ""
            // if none is saved.
            if  (EmptyUtils.isEmpty(company_id)){
                map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            }else {
                map.put("company_id", company_id);
            }
            map.put("page",String.valueOf(page));

            // The name filter is sent only while a search term is set, so clearing the search
            // returns unfiltered rows.
            if (EmptyUtils.isNotEmpty(name)){
                map.put("name",name);
            }
            map.put("listRows",""+listRows);
            presenter.getEmergencyMaterialList(map);

        }else {
            rvEmergencyMaterialList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reached through the event bus tag IS_REFRESH, and directly after a delete or a search. Rows
     * are cleared and page is reset to 1 so the reload does not append to old results. The adapter
     * is notified of the cleared rows at once, and again when the response arrives.
     */
    @Subscriber(tag = IS_REFRESH)
    private void refresh(String string) {
        rvEmergencyMaterialList.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();

    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Moves focus to the search container each time the fragment resumes.
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDelete(Map<String, String> map) {
        presenter.deleteEmergencyMaterial(map);
    }

    @Override
    public void showEmergencyMaterialList(EmergencyMaterialModel emergencyMaterialModel) {
        // With no data block nothing changes, including count and the footer state.
        if (emergencyMaterialModel.getData() == null) {
            return;
        }
        tv_count.setText(emergencyMaterialModel.getData().getCount());
        // A count that is not a number keeps the previous count, so the end check in loadData
        // keeps using the old total.
        try {
             count = Integer.parseInt(emergencyMaterialModel.getData().getCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (emergencyMaterialModel.getData() != null&& emergencyMaterialModel.getData().getList()!=null){
            list.addAll(emergencyMaterialModel.getData().getList());
            adapter.notifyDataSetChanged();
            // a page shorter than listRows is the last one
            if (emergencyMaterialModel.getData().getList().size() < listRows) {
                rvEmergencyMaterialList.onNoMore("-- the end --");
                rvEmergencyMaterialList.completeWithNoLoadMore();
            } else {
                // A full page only finishes the loading state, so the next scroll can trigger
                // onLoadMore again.
                rvEmergencyMaterialList.complete();
            }
        }
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        // Reloads from page 1 so the deleted row disappears and count is updated.
        refresh("");
    }

    @Override
    public void onEditSuccess(ResponseDefaultBean responseDefaultBean) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_left:
                ((Activity)mContext).finish();
                break;
            case R.id.iv_right:
                if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD")) {
                    Intent intent = new Intent(getContext(), EmergencyMaterialAddActivity.class);
                    // Passes the argument company_id as received, without the SpUtils fallback
                    // that loadData uses.
                    intent.putExtra("company_id", company_id);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
        }
    }
    @Override
    public void initView(View rootView) {
        findView(rootView);
        ivRight.setVisibility(View.VISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入应急物资名称");
        Bundle bundle = getArguments();
        if (bundle !=null){
            company_id = bundle.getString("company_id");
            company_name = bundle.getString("company_name");
            area = bundle.getString("area");

        }
        if (EmptyUtils.isNotEmpty(company_name)){
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(company_name);
            if (EmptyUtils.isNotEmpty(area)){
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(area);
            }else {
                tv_area.setVisibility(View.GONE);
            }
        }else {
            llGov.setVisibility(View.GONE);
        }
        // list and presenter are created here, and initData hands list to the adapter while
        // loadData calls presenter, so this method must run first.
        list = new ArrayList<>();
        presenter = new EmergencyMaterialPresenter(mContext, this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvTitle.setText("应急物资管理");
    }

    @Override
    public void initEvent(Context context) {
        rvEmergencyMaterialList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            // Pull-to-refresh is disabled in initData, so this callback does nothing.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is advanced before loadData, so the end check and the request both use the
                // next page number.
                page++;
                loadData();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the term and restarts from page 1 with it as the filter;
                // returning false leaves the SearchView's default submit handling in place.
                name = query;
                refresh("s");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared box triggers a reload, which drops the name filter; typing alone
                // sends no request.
                if (newText.equals("")){
                    name = newText;
                    refresh("s");
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {

        rvEmergencyMaterialList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergencyMaterialListAdapter(context,list,this);
        rvEmergencyMaterialList.setAdapter(adapter);
        // Pull-to-refresh is turned off, so reloading happens only through refresh.
        rvEmergencyMaterialList.setRefreshEnable(false);
        // First request for page 1; count is still 0 here, so the end check is skipped.
        loadData();
    }
}
