/*
 * Shows tenants as text rows and, when one is tapped, loads that tenant's details and shows them
 * in the header. The activity is the view for two presenters: the list load starts in initData,
 * and the load for one tenant starts in onRowClick. requestBean and
 * requestTenantManagementViewBean supply the request bodies, and the two successResult overloads
 * take the list and detail responses. tenantList and tenantId are the shared state that links a
 * tapped row to its details request.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.RecordListActivity;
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
public class TenantManagementListActivity extends RecordListActivity<TenantManagementListPresenter>
        implements ITenantManagementListView, IViewTenantView {
    private ViewTenantPresenter viewTenantPresenter;
    /**
     * Kept in the same order as the rows shown, so a row position indexes its tenant.
     */
    private List<ResponseTenantManagementListBean.DataBean> tenantList = new ArrayList<>();
    /**
     * Set by onRowClick and read by requestTenantManagementViewBean; null until a row is tapped.
     */
    private String tenantId;

    @Override
    protected String title() {
        return "租客管理";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        presenter = new TenantManagementListPresenter(this, this);
        viewTenantPresenter = new ViewTenantPresenter(this, this);
    }

    @Override
    protected void onRowClick(int position) {
        // requestTenantManagementViewBean reads this field, so it must be set before the details
        // request starts.
        tenantId = tenantList.get(position).getId();
        viewTenantPresenter.viewTenantPresenter();
    }

    @Override
    public void initData(Context context) {
        presenter.tenantManagementList();
    }

    @Override
    public RequestTenantManagementListBean requestBean() {
        RequestTenantManagementListBean requestBean = new RequestTenantManagementListBean();
        // Only the first page of 20 tenants is requested; nothing here asks for later pages.
        requestBean.setPage(1);
        requestBean.setSize(20);
        return requestBean;
    }

    @Override
    public void successResult(ResponseTenantManagementListBean response) {
        // A non-200 status or missing data shows the server message and leaves the current rows
        // and tenantList unchanged.
        if (response.getStatus() != 200 || response.getData() == null) {
            showToast(response.getMsg());
            return;
        }
        // Replacing the list before the rows are built keeps positions aligned: row i is built
        // from tenantList index i.
        tenantList = response.getData();
        List<String> rows = new ArrayList<>();
        for (ResponseTenantManagementListBean.DataBean tenant : tenantList) {
            // Example: name T, contact C and house H give two lines, T and then 联系人：C  租用：H.
            rows.add(tenant.getName() + "\n联系人：" + tenant.getContact() + "  租用：" + tenant.getHouse());
        }
        showRows(rows);
    }

    @Override
    public RequestTenantManagementViewBean requestTenantManagementViewBean() {
        RequestTenantManagementViewBean requestBean = new RequestTenantManagementViewBean();
        requestBean.setId(tenantId);
        return requestBean;
    }

    /**
     * This overload takes the details response; it is told apart from the list overload by its
     * parameter type.
     */
    @Override
    public void successResult(ResponseViewTenantBean response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            showToast(response.getMsg());
            return;
        }
        ResponseViewTenantBean.DataBean tenant = response.getData();
        // Five label-value pairs in a fixed order; the period row joins start and end, e.g. S 至 E.
        List<DetailsBean> details = new ArrayList<>();
        details.add(new DetailsBean("租户名称", tenant.getName()));
        details.add(new DetailsBean("联系人", tenant.getContact()));
        details.add(new DetailsBean("联系电话", tenant.getPhone()));
        details.add(new DetailsBean("租用房源", tenant.getHouse()));
        details.add(new DetailsBean("租期", tenant.getStart_time() + " 至 " + tenant.getEnd_time()));
        showDetails(details);
    }
}
