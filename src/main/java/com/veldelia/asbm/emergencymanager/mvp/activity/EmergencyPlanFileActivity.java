/*
 * Shows a paged list of the files attached to the emergency plan given in the "plan_id" extra,
 * loading more as the user scrolls. initView creates the presenter that loadData relies on, and
 * initData makes the first request for page 1. Each response is appended to the list shared with
 * the adapter. A successful delete, or an EventBus post tagged IS_REFRESH, clears the list and
 * reloads from page 1. The add button opens EmergencyPlanAddActivity only when the user has the
 * add permission.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.emergencymanager.adapter.EmergencyPlanFileListAdapter;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.mvp.presenter.EmergencyPlanPresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IEmergencyPlanView;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyPlanAddActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class EmergencyPlanFileActivity extends HttpBaseActivity<EmergencyPlanPresenter> implements IEmergencyPlanView, EmergencyPlanFileListAdapter.EmergencyClickListener,View.OnClickListener {

    public static final String IS_REFRESH="AnotherEmergencyPlanFragmentRefresh";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_plan_file_list)
    SwipeRecyclerView swipeRecyclerView;
    EmergencyPlanFileListAdapter adapter;
    /**
     * This list is shared with the adapter, so clearing it or adding to it must be followed by
     * notifyDataSetChanged to keep the view in step.
     */
    List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> list = new ArrayList<>();
    private String plan_id;
    private String company_id;//企业id
    /**
     * Sent to the server as a string, starting at 1; load-more raises it, and a reset puts it back
     * to 1.
     */
    private int page = 1;
    /**
     * Not sent with the request; it is only the threshold for the end of the list. A page of 7
     * rows means no more pages.
     */
    private int pageNum = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_file_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.VISIBLE);
        plan_id = getIntent().getStringExtra("plan_id");
        company_id = getIntent().getStringExtra("company_id");
        tvTitle.setText("应急预案文件");
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // Must be set before loadData runs, because loadData calls the presenter directly.
        presenter = new EmergencyPlanPresenter(this, this);
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            // Left empty because pull-to-refresh is turned off in initData; reloading goes through
            // refresh and refreshs instead.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is increased before the request, so the second scroll to the bottom
                // asks for page 2.
                page++;
                loadData();
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", plan_id);
        map.put("page", String.valueOf(page));
        presenter.getEmergencyPlanFileList(map);
    }

    /**
     * Clears the rows and restarts from page 1, so rows already shown are neither duplicated nor
     * left stale.
     */
    private void refresh(String str) {
        swipeRecyclerView.onLoadingMore();
        list.clear();
        page = 1;
        loadData();
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergencyPlanFileListAdapter(context, list, this);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean bean) {
        // After a delete, the list is reloaded from page 1 rather than removing the single row
        // locally.
        refresh("");
    }

    @Override
    public void showEmergencyPlanList(EmergencyPlanModel bean) {
    }

    @Override
    public void showEmergencyPlanFileList(EmergencyPlanFileModel bean) {
        if (null != bean.getData() && null != bean.getData().getList()) {
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        }
        // The header count comes from the server's count field, not from the number of rows loaded
        // so far.
        tv_count.setText(bean.getData().getCount());
        // A full page of 10 still allows another load, which may return nothing and only then show
        // the end marker.
        if (null == bean.getData().getList() || bean.getData().getList().size() < pageNum) {
            swipeRecyclerView.onNoMore("-- the end --");
        }
        // complete is called on every response, including the last page, so the loading state
        // always ends.
        swipeRecyclerView.complete();
    }

    //删除
    @Override
    public void onDelete(Map<String, String> stringStringMap) {
        // The adapter supplies the request parameters; the list changes only once onDeleteSuccess
        // reloads it.
        presenter.deleteEmergencyPlanFile(stringStringMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Adding needs the EMERGENCY_EMERGENCYPLAN_ADD permission; without it the user is
                // sent to NoHavePermissionActivity.
                if (!QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    return;
                }
                Intent intent = new Intent(getContext(), EmergencyPlanAddActivity.class);
                // Type 1 and the plan id tell the add screen which plan the new file belongs to;
                // when that screen posts IS_REFRESH, this list reloads.
                intent.putExtra("type", 1);
                intent.putExtra("plan_id", plan_id);
                startActivity(intent);
                break;
        }
    }

    //刷新页面
    @Subscriber(tag = IS_REFRESH)
    private void refreshs(String content) {
        // Same reset as refresh().
        swipeRecyclerView.onLoadingMore();
        // Runs when an EventBus post carries the IS_REFRESH tag; the posted string is not read.
        list.clear();
        page = 1;
        loadData();
    }
}
