/*
 * Holds a page of companies next to the server's total count. Each row has the group the company
 * belongs to and a membership flag. All nested beans implement Serializable.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Companies a course was, or will be, pushed to.
 */
public class ResponseViewCoursePeopleBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;
        /**
         * Not tied to list.size(); it is 0 when unset.
         */
        private int total_count;

        /**
         * Returns the held list itself, so edits to it change this bean.
         */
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

        /**
         * is_member 0: not a member.
         */
        public static class ListBean implements Serializable {

            private String company_name;
            private String group_name;
            /**
             * An int that defaults to 0, so a row whose flag was never set reads as not a member.
             */
            private int is_member;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public int getIs_member() {
                return is_member;
            }

            public void setIs_member(int is_member) {
                this.is_member = is_member;
            }
        }
    }
}
