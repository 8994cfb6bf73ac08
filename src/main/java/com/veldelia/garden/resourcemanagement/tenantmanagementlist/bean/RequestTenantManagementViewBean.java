/*
 * Carries the id of the one tenant whose details are requested; id stays null until setId is
 * called.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean;

/**
 * Request body of viewTenantPresenter, POST /Rent/RentManagement.
 */
public class RequestTenantManagementViewBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
