/*
 * Holds one response: a DataBean with a list of purchase records and a total count. Every record
 * field, the counts included, is a String, so callers parse numbers themselves. Records do not
 * override equals and compare by identity.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Membership purchase records.
 */
public class ResponseMemberListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set; total_count is kept apart from the list and defaults to 0.
         */
        private List<ListBean> list;
        private int total_count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public static class ListBean implements Serializable {

            /**
             * Each value is stored as given; nothing here parses or checks the time strings.
             */
            private String id;
            private String buy_time;
            private String due_time;
            private String year_time;
            /**
             * Both number and un_config_num are Strings, so arithmetic needs Integer.parseInt. It
             * turns "10" into 10, but throws NumberFormatException on null, empty or non-numeric
             * text.
             */
            private String number;
            private String un_config_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public void setBuy_time(String buy_time) {
                this.buy_time = buy_time;
            }

            public String getDue_time() {
                return due_time;
            }

            public void setDue_time(String due_time) {
                this.due_time = due_time;
            }

            public String getYear_time() {
                return year_time;
            }

            public void setYear_time(String year_time) {
                this.year_time = year_time;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUn_config_num() {
                return un_config_num;
            }

            public void setUn_config_num(String un_config_num) {
                this.un_config_num = un_config_num;
            }
        }
    }
}
