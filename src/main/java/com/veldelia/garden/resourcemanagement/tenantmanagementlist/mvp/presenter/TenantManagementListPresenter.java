/*
 * Fetches the tenant management list for a screen that implements ITenantManagementListView. Each
 * call reads a fresh request bean from the view, getData sends it through dataManager, and a
 * successful response is passed straight back through successResult.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.presenter;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.view.ITenantManagementListView;

public class TenantManagementListPresenter extends BasePresenter<ITenantManagementListView> {


    public TenantManagementListPresenter(Context context, ITenantManagementListView view) {
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    /**
     * 租户信息管理和租户信息录入Presenter
     */
    public void tenantManagementList() {
        // requestBean() is read when this method runs, so the view must have its request values
        // set before calling it.
        getData(dataManager.tenantManagementList(getView().requestBean()), new BaseDataBridge<ResponseTenantManagementListBean>() {
            @Override
            public void onSuccess(ResponseTenantManagementListBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
