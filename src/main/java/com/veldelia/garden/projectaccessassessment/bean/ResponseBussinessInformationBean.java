/*
 * Holds a response whose data is one object of company registration details: registered capital,
 * founding date, registration status and business scope. Each detail is kept as the string
 * received, without parsing or checks, so capital and date formats are whatever the server sent.
 */
package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of bussinessInformation, GET /Company/apiInfo/gongshang.
 */
public class ResponseBussinessInformationBean extends ResponseDefaultBean {

    /**
     * A single object rather than a list; it stays null until set, so a reader must check it
     * before reading the nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String reg_capital;
        private String found_date;
        private String reg_status;
        private String business_scope;

        public String getReg_capital() {
            return reg_capital;
        }

        public void setReg_capital(String reg_capital) {
            this.reg_capital = reg_capital;
        }

        public String getFound_date() {
            return found_date;
        }

        public void setFound_date(String found_date) {
            this.found_date = found_date;
        }

        public String getReg_status() {
            return reg_status;
        }

        public void setReg_status(String reg_status) {
            this.reg_status = reg_status;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public void setBusiness_scope(String business_scope) {
            this.business_scope = business_scope;
        }
    }
}
