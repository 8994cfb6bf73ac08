/*
 * Lists every permission node of the company and passes them to an adapter, together with the
 * group's current access entries. initData reads the group from the "access_id" extra, seeds
 * permission_id with its access list, then requests the access list for the company_id kept in
 * SpUtils. initView first requests the "user_baseurl" presenter that initData uses for this
 * request. On success, the nested response is flattened into dataBeans, each node tagged with its
 * parent's name, and handed to the adapter with the permission_id list itself. Leaving through
 * rl_left posts that same list on the "add_permission" EventBus tag before finishing.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafePermissionDistributeSelectAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SafePermissionDistributeActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    SafePermissionDistributeSelectAdapter mAdapter;
    /**
     * The group passed in by the caller. It is null when the extra is missing, and then the
     * selection starts empty.
     */
    ResponseGetAccessGroupInfoBean.DataBean dataBean;
    /**
     * The selected access entries. The same instance goes to the adapter and is posted on exit, so
     * both deal with one list.
     */
    public List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> permission_id = new ArrayList<>();

    @Override
    public void initView(View view) {
        tvTitle.setText("分配权限");
        // The right-hand button area is hidden; this screen leaves only through rl_left.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        initPresenter("user_baseurl");
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // The list instance is posted, so subscribers get whatever entries it holds at
                // this moment. Without a group it is an empty list, never null.
                EventBus.getDefault().post(permission_id, "add_permission");
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_distribute;
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the key is absent. The cast throws if another
            // type was stored under it.
            dataBean = (ResponseGetAccessGroupInfoBean.DataBean) intent.getSerializableExtra("access_id");
            if (dataBean != null) {
                // Entries are copied into this activity's own list, so adding to or removing from
                // permission_id does not change the group's list object.
                permission_id.addAll(dataBean.getAccess());
            }
        }
        HashMap<String, String> map = new HashMap();
        map.put("company_id", SpUtils.getString(SafePermissionDistributeActivity.this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getAccessList(map), new BaseDataBridge<ResponseGetAccessListBean>() {
            @Override
            public void onSuccess(ResponseGetAccessListBean bean) {
                // Flattens two levels. Groups A with 2 nodes and B with 1 node give dataBeans [A1,
                // A2, B1], and each node's permission name is set to its group's name.
                for (int i = 0; i < bean.getData().size(); i++) {
                    ResponseGetAccessListBean.DataBean dataBean = bean.getData().get(i);
                    for (int j = 0; j < dataBean.getNode().size(); j++) {
                        ResponseGetAccessListBean.DataBean.NodeBean nodeBean = dataBean.getNode().get(j);
                        nodeBean.setPermission_name(dataBean.getName());
                        // Appends to the field declared below. Nothing in this class clears it.
                        dataBeans.add(nodeBean);
                    }
                }
                // With no nodes, no adapter is attached and the list stays blank.
                if (EmptyUtils.isNotEmpty(dataBeans)) {
                    mAdapter = new SafePermissionDistributeSelectAdapter(SafePermissionDistributeActivity.this, dataBeans, permission_id);
                    rv_list.setAdapter(mAdapter);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // After a failure the list stays empty. Going back still posts the initial
                // selection.
                Toast.makeText(SafePermissionDistributeActivity.this, "权限列表加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The flattened nodes handed to the adapter. They are filled only in the success callback of
     * initData.
     */
    List<ResponseGetAccessListBean.DataBean.NodeBean> dataBeans = new ArrayList<>();

    @Override
    public void initEvent(Context context) {
    }

}
