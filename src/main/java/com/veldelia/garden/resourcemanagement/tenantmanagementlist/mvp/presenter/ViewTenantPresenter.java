/*
 * Loads one tenant's details for a screen that implements IViewTenantView: the view's request bean
 * is read when the call starts, getData sends it through dataManager, and a successful response
 * goes back to the view through successResult.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.presenter;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.view.IViewTenantView;

public class ViewTenantPresenter extends BasePresenter<IViewTenantView> {


    public ViewTenantPresenter(Context context, IViewTenantView view) {
        // Passes the same base-address key as the tenant list presenter.
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    /**
     * 查看租户以及编辑租户Presenter
     */
    public void viewTenantPresenter() {
        getData(dataManager.viewTenantPresenter(getView().requestTenantManagementViewBean()), new BaseDataBridge<ResponseViewTenantBean>() {
            @Override
            public void onSuccess(ResponseViewTenantBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
