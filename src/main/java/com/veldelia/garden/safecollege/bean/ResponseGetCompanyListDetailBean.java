/*
 * Response whose data is a plain list of company entries. It reuses the ListBean type nested in
 * ResponseGetCompanyListBean instead of a paged wrapper.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetCompanyListDetailBean extends ResponseDefaultBean implements Serializable {


    private List<ResponseGetCompanyListBean.DataBean.ListBean> data;

    public List<ResponseGetCompanyListBean.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<ResponseGetCompanyListBean.DataBean.ListBean> data) {
        this.data = data;
    }
}
