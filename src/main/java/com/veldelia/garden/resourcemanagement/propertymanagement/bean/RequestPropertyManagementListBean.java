/*
 * Carries the page number and page size posted with the property list request.
 * PropertyManagementListActivity sets them to 1 and 20.
 */
package com.veldelia.garden.resourcemanagement.propertymanagement.bean;

/**
 * Request body of propertyManagementList, POST Land/OwnerProperty.
 */
public class RequestPropertyManagementListBean {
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
