/*
 * Holder of the company tax response: data holds one DataBean per tax record, with its type,
 * payment date and amount.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of companyTax, POST /Rpc/Tax.
 */
public class ResponseCompanyTaxBean extends ResponseDefaultBean {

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
        private String tax_type;
        /**
         * pay_date and amount stay as the text the server sends and must be parsed before date or
         * sum work.
         */
        private String pay_date;
        private String amount;

        public String getTax_type() {
            return tax_type;
        }

        public void setTax_type(String tax_type) {
            this.tax_type = tax_type;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
