/*
 * Response carrying one department record: its int id, name, pid, parent department name and
 * remarks. It adds these to the inherited ResponseDefaultBean fields.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseSelectOneDepartBean extends ResponseDefaultBean implements Serializable {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stored as an int while pid is a String, so comparing this id with another record's pid
         * needs a conversion.
         */
        private int sys_investment_workplace_id;
        private String investment_workplace_name;
        private String pid;
        /**
         * Kept beside pid, so one record holds both the parent's name and its id.
         */
        private String parent_department;
        private String remarks;

        public int getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public void setSys_investment_workplace_id(int sys_investment_workplace_id) {
            this.sys_investment_workplace_id = sys_investment_workplace_id;
        }

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public void setInvestment_workplace_name(String investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getParent_department() {
            return parent_department;
        }

        public void setParent_department(String parent_department) {
            this.parent_department = parent_department;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
