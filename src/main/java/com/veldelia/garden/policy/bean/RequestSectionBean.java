/*
 * Body for the column list. It carries the same product_id and is_yanshi values as the later
 * article request, so columns and their articles are looked up with matching parameters.
 */
package com.veldelia.garden.policy.bean;

/**
 * Request body of sectionByDataSource, POST /WebApi/DataContent/getColumn.
 */
public class RequestSectionBean {
    private String product_id;
    private String is_yanshi;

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
}
