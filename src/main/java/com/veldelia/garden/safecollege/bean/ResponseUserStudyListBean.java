/*
 * Holds a page of one learner's study records next to the server's total count. Each record is a
 * study time and a status text, both Strings kept as given, and all nested beans implement
 * Serializable.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One learner's study records for a course.
 */
public class ResponseUserStudyListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called; check it before reading the list.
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
         * Returns the held list itself.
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

        public static class ListBean implements Serializable {

            /**
             * Both fields are null until set, and the bean parses neither.
             */
            private String study_time;
            private String study_status_str;

            public String getStudy_time() {
                return study_time;
            }

            public void setStudy_time(String study_time) {
                this.study_time = study_time;
            }

            public String getStudy_status_str() {
                return study_status_str;
            }

            public void setStudy_status_str(String study_status_str) {
                this.study_status_str = study_status_str;
            }
        }
    }
}
