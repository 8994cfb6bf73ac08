/*
 * Contract between the tenant list screen and TenantManagementListPresenter: the presenter pulls
 * its request through requestBean on each fetch and pushes the parsed response back through
 * successResult only on success.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;

public interface ITenantManagementListView extends BaseView {
    /**
     * 请求参数
     *
     * @return
     */
    RequestTenantManagementListBean requestBean();

    /**
     * 响应数据
     *
     * @param response
     */
    void successResult(ResponseTenantManagementListBean response);
}
