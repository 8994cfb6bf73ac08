/*
 * Carries the page number and page size posted with the plot list request.
 * PlotManagementListActivity sets them to 1 and 20.
 */
package com.veldelia.garden.resourcemanagement.plot.bean;

/**
 * Request body of plotManagementList, POST /Land/LandInfo.
 */
public class RequestPlotManagementListBean {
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
