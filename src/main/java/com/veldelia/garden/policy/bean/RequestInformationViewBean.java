/*
 * Body for listing the articles of one column. InformationViewActivity copies product_id and
 * is_yanshi from its intent, using an empty string when an extra is absent, sets column_id to the
 * selected column tag, and sends page 1 with size 20.
 */
package com.veldelia.garden.policy.bean;

/**
 * Request body of informationView, POST /Rpc/DataContent.
 */
public class RequestInformationViewBean {
    private String product_id;
    private String is_yanshi;
    /**
     * Holds the first column returned by the column request until the user taps another tag.
     */
    private String column_id;
    private int page;
    private int size;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getIs_yanshi() {
        return is_yanshi;
    }

    public void setIs_yanshi(String is_yanshi) {
        this.is_yanshi = is_yanshi;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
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
