/*
 * Shows the emergency plan list for one company from a single request, with delete and an add
 * screen. initView reads the company arguments, fills the header and creates the presenter.
 * initData attaches the adapter and calls loadData, whose answer arrives in showEmergencyPlanList
 * and is appended to list. After a delete, or an event posted with IS_REFRESH, the list is emptied
 * and loaded again; unlike the material list, there is no paging or search.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.adapter.EmergencyPlanListAdapter;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.emergencymanager.mvp.presenter.EmergencyPlanPresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IEmergencyPlanView;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyPlanAddActivity;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 应急预案
 */
public class EmergencyPlanFragment extends HttpBaseFragment<EmergencyPlanPresenter> implements  EmergencyPlanListAdapter.EmergencyClickListener ,IEmergencyPlanView, View.OnClickListener {
    RecyclerView rvPlanList;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvTitle;
    TextView tvNoAuth;
    TextView tv_count;
    LinearLayout llGov;
    TextView tv_xian;
    TextView tv_area;
    /**
     * Created at declaration, so setAdapter can share it with the adapter whatever order the setup
     * methods run in; the adapter sees additions only after notifyDataSetChanged.
     */
    private List<EmergencyPlanModel.DataBean.EmergencyPlanBean> list = new ArrayList<>();
    /**
     * Event bus tag; any string posted with it clears and reloads the list.
     */
    public static final String IS_REFRESH = "EmergencyPlanFragmentRefresh";
    EmergencyPlanListAdapter adapter;
    private String company_id,company_name,area;
    public static EmergencyPlanFragment newInstance(String company_id, String company_name, String area){
        EmergencyPlanFragment fragment = new EmergencyPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id",company_id);
        bundle.putString("company_name",company_name);
        bundle.putString("area",area);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_plan_asbm;
    }

    public void findView(View view) {
        rvPlanList = view.findViewById(R.id.rv_plan_list);
        ivLeft = view.findViewById(R.id.iv_left);
        ivRight = view.findViewById(R.id.iv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        tv_count = view.findViewById(R.id.tv_count);
        llGov = view.findViewById(R.id.ll_gov);
        tv_xian = view.findViewById(R.id.tv_xian);
        tv_area = view.findViewById(R.id.tv_area);
        tvNoAuth = view.findViewById(R.id.tv_no_auth);
    }
    private void loadData() {

        // Without the plan list permission no request is sent, and the no-permission text replaces
        // the list.
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYPLAN_INDEX")){

            Map<String, String> map = new HashMap<>();
            // An empty argument company_id falls back to the one saved in SpUtils, or to "" when
            // none is saved.
            if  (EmptyUtils.isEmpty(company_id)){
                map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            }else {
                map.put("company_id", company_id);
            }

            // No page or size parameters are sent, so one response holds every row shown.
            presenter.getEmergencyPlanList(map);

        }else {
            rvPlanList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Clears first so the reloaded rows replace the old ones instead of being appended after them;
     * the adapter is notified only when the new response is shown.
     */
    @Subscriber(tag = IS_REFRESH)
    private void refresh(String string) {
        list.clear();
        loadData();

    }
    /**
     * Same steps as the event handler; used after a delete.
     */
    private void refresh() {
        list.clear();
        loadData();

    }
    private void setAdapter() {
        // The adapter also receives company_id, which may be null when no argument was given.
        adapter = new EmergencyPlanListAdapter(mContext,list,this, company_id);
        rvPlanList.setLayoutManager(new LinearLayoutManager(mContext));
        rvPlanList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(Map<String, String> map) {
        presenter.deleteEmergencyPlan(map);
    }

    @Override
    public void showEmergencyPlanList(EmergencyPlanModel emergencyPlanModel) {
        // The count text and the rows are set independently, so a response with data but no list
        // updates only the count.
        if (emergencyPlanModel.getData() != null) {
            tv_count.setText(emergencyPlanModel.getData().getCount());
        }
        if (emergencyPlanModel.getData() != null&& emergencyPlanModel.getData().getList()!=null){
            list.addAll(emergencyPlanModel.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmergencyPlanFileList(EmergencyPlanFileModel emergencyPlanFileModel) {

    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        refresh();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_left:
                ((Activity)mContext).finish();;
                break;
            case R.id.iv_right:
                if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD")) {
                    Intent intent = new Intent(getContext(), EmergencyPlanAddActivity.class);
                    // Passes type 0 and the argument company_id unchanged; there is no SpUtils
                    // fallback here.
                    intent.putExtra("type",0);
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
        tvTitle.setText("应急预案管理");
        // presenter is created here and used by loadData from initData, so initView must run
        // first.
        presenter = new EmergencyPlanPresenter(mContext, this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
        // The adapter is attached before the first request, so the response has an adapter to
        // notify.
        setAdapter();
        loadData();
    }
}
