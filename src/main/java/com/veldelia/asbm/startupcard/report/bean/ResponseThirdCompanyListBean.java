/*
 * Paged third-party company response: data wraps a count and one page of company rows. The rows
 * reuse ResponseStartUpThirdCompanyBean.DataBean, so paged and unpaged company lists have the same
 * row shape.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择第三方企业的分页列表
 */
public class ResponseThirdCompanyListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Arrives as text; parse it before using it as a number.
         */
        private String count;
        private List<ResponseStartUpThirdCompanyBean.DataBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ResponseStartUpThirdCompanyBean.DataBean> getList() {
            return list;
        }

        public void setList(List<ResponseStartUpThirdCompanyBean.DataBean> list) {
            this.list = list;
        }
    }
}
