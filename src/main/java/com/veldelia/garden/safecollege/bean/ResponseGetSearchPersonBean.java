/*
 * Holds one page of search results as a list of the same PersonBean rows that the member-bind and
 * organisation-tree responses use, so a hit is equal, by id, to that person in those lists.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a people search; the rows are the app's person type.
 */
public class ResponseGetSearchPersonBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set.
         */
        private List<ResponseMemberBindBean.DataBean.PersonBean> list;

        public List<ResponseMemberBindBean.DataBean.PersonBean> getList() {
            return list;
        }

        public void setList(List<ResponseMemberBindBean.DataBean.PersonBean> list) {
            this.list = list;
        }
    }
}
