/*
 * Carries the page number and page size posted with the site list request.
 * OperatingSiteManagementListActivity sets them to 1 and 20.
 */
package com.veldelia.garden.resourcemanagement.operatingsite.bean;

/**
 * Request body of operatingSiteManagementList, POST /Site/SiteManagement.
 */
public class RequestOperatingSiteBean {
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
