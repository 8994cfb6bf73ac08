/*
 * Holds yearly tax totals for the 纳税信息 section, fetched with a request object that carries only
 * member_id. Each entry becomes one row: the year followed by 年纳税 as the label, and amount and
 * count as the value. For example, amount 300 with count 2 reads 300元（2笔）.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of taxInformation, POST /Rpc/Tax.
 */
public class ResponseTaxInformationBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String year;
        private String amount;
        /**
         * Number of payments in that year, shown in brackets after the amount.
         */
        private String count;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
