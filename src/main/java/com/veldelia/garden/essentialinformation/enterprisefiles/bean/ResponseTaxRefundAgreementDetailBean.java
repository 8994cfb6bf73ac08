/*
 * Holds one refund agreement's full detail, fetched after the user picks an agreement in the
 * dialog. The activity writes name, term and rate rows, then one row per tax payment in list, then
 * a closing total row. So whenever data is present, the total ends the section. A null data object
 * adds no rows, and the shared bridge turns that into a single 暂无数据 row.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of taxRefundAgreementDetail, GET /Member/V1Rest/taxAgreeDetail.
 */
public class ResponseTaxRefundAgreementDetailBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String start_date;
        private String end_date;
        /**
         * Shown with % appended with no scaling, so 10 is drawn as 10%.
         */
        private String refund_rate;
        private String total_refund;
        /**
         * One entry per tax payment under the agreement; null is read as empty, leaving only the
         * fixed rows.
         */
        private List<ListBean> list;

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

        public String getRefund_rate() {
            return refund_rate;
        }

        public void setRefund_rate(String refund_rate) {
            this.refund_rate = refund_rate;
        }

        public String getTotal_refund() {
            return total_refund;
        }

        public void setTotal_refund(String total_refund) {
            this.total_refund = total_refund;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single payment. Its date and tax type form the row label, and the paid and refunded
         * amounts form the value; for example, 100 and 10 give 缴税100元，退税10元.
         */
        public static class ListBean {
            private String pay_date;
            private String tax_type;
            private String amount;
            private String refund;

            public String getPay_date() {
                return pay_date;
            }

            public void setPay_date(String pay_date) {
                this.pay_date = pay_date;
            }

            public String getTax_type() {
                return tax_type;
            }

            public void setTax_type(String tax_type) {
                this.tax_type = tax_type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getRefund() {
                return refund;
            }

            public void setRefund(String refund) {
                this.refund = refund;
            }
        }
    }
}
