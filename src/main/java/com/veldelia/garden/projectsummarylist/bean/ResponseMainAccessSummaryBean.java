/*
 * Holds a list of project summaries; MainProjectAccessmentActivity shows each entry's name and
 * company name as one row and uses its id to fetch labels and send the audit decision.
 */
package com.veldelia.garden.projectsummarylist.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of mainAccessSummary, GET /Project/projects.
 */
public class ResponseMainAccessSummaryBean extends ResponseDefaultBean {

    /**
     * When this is null, the activity treats the reply like a failed status and keeps its previous
     * rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String company_name;
        /**
         * A primitive int that reads 0 when never set; the activity filters by status in its
         * request but does not read this field.
         */
        private int status;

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

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
