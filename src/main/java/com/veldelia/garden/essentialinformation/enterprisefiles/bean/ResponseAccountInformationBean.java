/*
 * Holder of the bank account list response: data holds one DataBean per account, with its bank
 * name and account number.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of accountInformation, GET /Member/V1Rest/getBankAccountList.
 */
public class ResponseAccountInformationBean extends ResponseDefaultBean {

    /**
     * Left null when the body has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Field names match the JSON keys under Gson's default naming, so renaming one leaves it
         * unfilled.
         */
        private String bank_name;
        private String account_no;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }
    }
}
