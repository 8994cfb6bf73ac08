package com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementViewBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.presenter.TenantManagementListPresenter;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.presenter.ViewTenantPresenter;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.view.ITenantManagementListView;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.view.IViewTenantView;

import java.util.ArrayList;
import java.util.List;

/**
 * 租客管理：租户列表，点击租户在头部展示租户信息
 */
public class TenantManagementListActivity extends BaseActivity<TenantManagementListPresenter>
        implements ITenantManagementListView, IViewTenantView {
    private ListView lvList;
    private TextView tvEmpty;
    private RecyclerView rvDetails;
    private ViewTenantPresenter viewTenantPresenter;
    private List<ResponseTenantManagementListBean.DataBean> tenantList = new ArrayList<>();
    private String tenantId;

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("租客管理");
        lvList = view.findViewById(R.id.lv_list);
        tvEmpty = view.findViewById(R.id.tv_empty);
        rvDetails = view.findViewById(R.id.rv_details);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new TenantManagementListPresenter(this, this);
        viewTenantPresenter = new ViewTenantPresenter(this, this);
    }

    @Override
    public void initEvent(Context context) {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tenantId = tenantList.get(position).getId();
                viewTenantPresenter.viewTenantPresenter();
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter.tenantManagementList();
    }

    @Override
    public RequestTenantManagementListBean requestBean() {
        RequestTenantManagementListBean requestBean = new RequestTenantManagementListBean();
        requestBean.setPage(1);
        requestBean.setSize(20);
        return requestBean;
    }

    @Override
    public void successResult(ResponseTenantManagementListBean response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            showToast(response.getMsg());
            return;
        }
        tenantList = response.getData();
        List<String> rows = new ArrayList<>();
        for (ResponseTenantManagementListBean.DataBean tenant : tenantList) {
            rows.add(tenant.getName() + "\n联系人：" + tenant.getContact() + "  租用：" + tenant.getHouse());
        }
        lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RequestTenantManagementViewBean requestTenantManagementViewBean() {
        RequestTenantManagementViewBean requestBean = new RequestTenantManagementViewBean();
        requestBean.setId(tenantId);
        return requestBean;
    }

    @Override
    public void successResult(ResponseViewTenantBean response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            showToast(response.getMsg());
            return;
        }
        ResponseViewTenantBean.DataBean tenant = response.getData();
        List<DetailsBean> details = new ArrayList<>();
        details.add(new DetailsBean("租户名称", tenant.getName()));
        details.add(new DetailsBean("联系人", tenant.getContact()));
        details.add(new DetailsBean("联系电话", tenant.getPhone()));
        details.add(new DetailsBean("租用房源", tenant.getHouse()));
        details.add(new DetailsBean("租期", tenant.getStart_time() + " 至 " + tenant.getEnd_time()));
        rvDetails.setAdapter(new CurrencyDetailsAdapter(this, details));
    }
}
