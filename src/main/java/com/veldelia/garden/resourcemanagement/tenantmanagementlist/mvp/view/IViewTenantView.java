/*
 * Contract between the tenant detail screen and ViewTenantPresenter: the presenter pulls its
 * request through requestTenantManagementViewBean on each fetch and returns the parsed response
 * through successResult only on success.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementViewBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;

public interface IViewTenantView extends BaseView {


    /**
     * 请求参数
     *
     * @return
     */
    RequestTenantManagementViewBean requestTenantManagementViewBean();

    /**
     * 响应数据
     *
     * @param response
     */
    void successResult(ResponseViewTenantBean response);
}
