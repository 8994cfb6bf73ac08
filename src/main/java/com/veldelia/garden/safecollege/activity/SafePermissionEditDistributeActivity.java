/*
 * Shows every permission node of the company as one flat list and lets the adapter toggle nodes in
 * permission_id. The group's current access list arrives in the intent and seeds the choices. The
 * company's full access tree is then fetched, flattened, and handed to the adapter along with
 * permission_id.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafePermissionEditSelectAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessListBean;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分配权限 of an existing permission group. Leaving posts the chosen nodes under
 * SafePermissionEditActivity.PERMISSION.
 */
public class SafePermissionEditDistributeActivity extends BaseActivity {

    private RecyclerView rv_list;
    /**
     * The chosen permission nodes; the adapter edits this list.
     */
    public List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> permission_id = new ArrayList<>();
    /**
     * Flattened nodes from all groups, in group order, backing the adapter rows.
     */
    private List<ResponseGetAccessListBean.DataBean.NodeBean> dataBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_distribute;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("分配权限");
        findViewById(R.id.rl_right).setVisibility(View.INVISIBLE);
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        // Routed through onBackPressed so that the arrow and the back key both post the choices.
        findViewById(R.id.rl_left).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData(Context context) {
        ResponseGetAccessGroupInfoBean.DataBean dataBean = (ResponseGetAccessGroupInfoBean.DataBean) getIntent().getSerializableExtra("access_id");
        // If the extra or its access list is missing, permission_id starts empty.
        if (dataBean != null && dataBean.getAccess() != null) {
            permission_id.addAll(dataBean.getAccess());
        }
        HashMap<String, String> map = new HashMap<>();
        // company_id is read through SpUtils, with empty text as the default.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getAccessList(map), new BaseDataBridge<ResponseGetAccessListBean>() {
            @Override
            public void onSuccess(ResponseGetAccessListBean bean) {
                // No data means no adapter is set, so the list stays blank.
                if (bean.getData() == null) {
                    return;
                }
                for (ResponseGetAccessListBean.DataBean group : bean.getData()) {
                    for (ResponseGetAccessListBean.DataBean.NodeBean node : group.getNode()) {
                        // Each node is tagged with its group's name so the flat list still shows
                        // which group a node belongs to; the node objects themselves are changed.
                        node.setPermission_name(group.getName());
                        dataBeans.add(node);
                    }
                }
                rv_list.setAdapter(new SafePermissionEditSelectAdapter(SafePermissionEditDistributeActivity.this, dataBeans, permission_id));
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(permission_id, SafePermissionEditActivity.PERMISSION);
        finish();
    }
}
