/*
 * Carries the page number and page size posted with the house list request.
 * HouseManagementListActivity sets them to 1 and 20.
 */
package com.veldelia.garden.resourcemanagement.housemanagement.bean;

/**
 * Request body of houseManagementList, POST /House/HouseManagement.
 */
public class RequestHouseManagementListBean {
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
