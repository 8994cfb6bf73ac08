/*
 * Paged worker response, nested one level deeper than the company list: data holds person, and
 * person holds a count and one page of worker rows. The rows are
 * ResponseStartUpThirdCompanyWorkerBean.DataBean, so they compare by id with rows from the unpaged
 * worker list.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择作业人员的分页列表
 */
public class ResponseThirdWorkListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The extra level; getData().getPerson() can be null if the response omits it.
         */
        private PersonBean person;

        public PersonBean getPerson() {
            return person;
        }

        public void setPerson(PersonBean person) {
            this.person = person;
        }
    }

    public static class PersonBean implements Serializable {
        private String count;
        /**
         * Worker rows, whose equals and hashCode use only id.
         */
        private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> getList() {
            return list;
        }

        public void setList(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list) {
            this.list = list;
        }
    }
}
