/*
 * Plain body for the station list request. InformationViewActivity fills product_id from its
 * intent and always asks for page 1 with size 20, so it never requests later pages.
 */
package com.veldelia.garden.policy.bean;

/**
 * Request body of dataSourceStation, POST /WebApi/DataSource/listQry.
 */
public class RequestDataSourceStationBean {
    private String product_id;
    private int page;
    private int size;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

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
