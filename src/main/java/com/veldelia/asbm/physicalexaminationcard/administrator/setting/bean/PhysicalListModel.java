/*
 * Parsed response for the card records of one post in one period: the base response fields plus
 * data. DataBean carries the post, company and period names, a count and the list of records.
 * PhysicalListAdapter renders PhysicalBean rows but takes company and post names through its own
 * setters, not from DataBean. Every nested class also implements Serializable, since serializing
 * the outer object fails on any field whose class does not.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个岗位某周期的体检卡记录
 */
public class PhysicalListModel extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String role_name;
        private String company_name;
        /**
         * PhysicalListAdapter does not show this listing-level period_name; it uses each record's
         * own period_name.
         */
        private String period_name;
        /**
         * count is a String, so a caller that needs a number must parse it; listRows next to it is
         * already an int.
         */
        private String count;
        private int listRows;
        private List<PhysicalBean> list;

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public void setPeriod_name(String period_name) {
            this.period_name = period_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public List<PhysicalBean> getList() {
            return list;
        }

        public void setList(List<PhysicalBean> list) {
            this.list = list;
        }

        /**
         * One record row. PhysicalListAdapter shows card_name and period_name as the title and
         * user_name and time in the info line, treating either of the last two as empty when null.
         * It does not read id or status.
         */
        public static class PhysicalBean implements Serializable {
            private String id;
            private String card_name;
            private String user_name;
            private String time;
            private String status;
            private String period_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public void setPeriod_name(String period_name) {
                this.period_name = period_name;
            }
        }
    }
}
