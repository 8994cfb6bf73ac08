/*
 * Holds the paging request for the tenant list; page and size are plain ints that stay 0 until
 * their setters are called.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean;

/**
 * Request body of tenantManagementList, POST /Rent/RentManagement.
 */
public class RequestTenantManagementListBean {
    private int page;
    private int size;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
