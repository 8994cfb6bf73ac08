/*
 * Holds one company's basic profile as answered by the server. The status and message come from
 * ResponseDefaultBean, and the company sits in a single data object. MainEnterPriseFilesActivity
 * turns all six DataBean strings into the rows of its first section. When status is not 200 or
 * data is null, it shows the message instead.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of enterPriseFilesBaseInfo, GET /Member/V1Rest/memberDetail.
 */
public class ResponseEnterPriseFilesBaseInfoBean extends ResponseDefaultBean {

    /**
     * Null when the answer carries no company; the activity then shows the message rather than
     * drawing rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String legal_person;
        private String credit_code;
        private String phone;
        private String address;
        /**
         * Labels arrive as one string and are shown as they are in the 标签 row; nothing splits them
         * into tags.
         */
        private String labels;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }
    }
}
