/*
 * Holds the custom fees shown under 自定义费用. Each entry becomes a row labelled by name whose value
 * is the amount with 元 appended; a null or empty list gives one 暂无数据 row.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of getSelfFeeList, GET /Member/V1Rest/getSelfFeeList.
 */
public class ResponseGetSelfFeeListBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Kept as text, so the amount is shown exactly as the server formats it.
         */
        private String amount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
