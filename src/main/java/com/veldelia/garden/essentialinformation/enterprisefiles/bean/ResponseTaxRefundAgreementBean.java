/*
 * Lists a company's tax refund agreements for the 退税协议 section. The activity shows each agreement
 * as a row of its name, with its start and end joined by 至. When the list is non-empty, it also
 * opens a dialog of the agreements, and a pick there loads that agreement's detail by id.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of taxRefundAgreement, GET /Member/V1Rest/returnTaxAgreementList.
 */
public class ResponseTaxRefundAgreementBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Not shown in any row; only used to ask for the chosen agreement's detail.
         */
        private String id;
        private String name;
        private String start_date;
        private String end_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }
    }
}
