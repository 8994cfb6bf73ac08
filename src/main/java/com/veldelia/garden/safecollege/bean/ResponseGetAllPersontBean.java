/*
 * Response whose data is a flat list of person beans. It reuses the PersonBean type nested in
 * ResponseMemberBindBean instead of declaring its own.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAllPersontBean extends ResponseDefaultBean implements Serializable {
    private List<ResponseMemberBindBean.DataBean.PersonBean> data;

    public List<ResponseMemberBindBean.DataBean.PersonBean> getData() {
        return data;
    }

    public void setData(List<ResponseMemberBindBean.DataBean.PersonBean> data) {
        this.data = data;
    }
}
