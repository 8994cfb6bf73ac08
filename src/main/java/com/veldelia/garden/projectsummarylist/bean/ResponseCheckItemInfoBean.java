/*
 * Holds one project's detail as a single data object: name, applicant company name, investment,
 * content text and an integer status. Investment is a string, so an amount keeps whatever
 * formatting the server used.
 */
package com.veldelia.garden.projectsummarylist.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of checkItemInfo, GET /Project/projects/{ID}.
 */
public class ResponseCheckItemInfoBean extends ResponseDefaultBean {

    /**
     * Null until set, so a reader must check it before reading the nested fields.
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
        private String company_name;
        private String investment;
        private String content;
        /**
         * A primitive int, so it reads 0 when never set and can never be null.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getInvestment() {
            return investment;
        }

        public void setInvestment(String investment) {
            this.investment = investment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
