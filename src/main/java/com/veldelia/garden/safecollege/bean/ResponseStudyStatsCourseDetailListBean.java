/*
 * Holds a page of course rows for one company next to the server's total count. Each row has a
 * name, a source name, four counts kept as text and an open flag. Every level implements
 * Serializable so the response can be serialized whole.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One company's courses with their study counts.
 */
public class ResponseStudyStatsCourseDetailListBean extends ResponseDefaultBean implements Serializable {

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
         * Kept as set, with no link to list.size(); it is 0 when never set.
         */
        private int total_count;

        /**
         * Returns the held list itself, not a copy.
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
         * The counts are strings: the adapter shows them as they are.
         */
        public static class ListBean implements Serializable {

            private String name;
            /**
             * Unlike the int counts in ResponseStudyStatsCourseBean, these are Strings and may be
             * null. Any sum or comparison needs parsing first, and Integer.parseInt throws
             * NumberFormatException on null or on text that is not a whole number.
             */
            private String total_num;
            private String has_study_num;
            private String studying_num;
            private String no_study_num;
            private String source_from_name;
            /**
             * Defaults to false for every new row; only setIs_open changes it.
             */
            private boolean is_open;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getHas_study_num() {
                return has_study_num;
            }

            public void setHas_study_num(String has_study_num) {
                this.has_study_num = has_study_num;
            }

            public String getStudying_num() {
                return studying_num;
            }

            public void setStudying_num(String studying_num) {
                this.studying_num = studying_num;
            }

            public String getNo_study_num() {
                return no_study_num;
            }

            public void setNo_study_num(String no_study_num) {
                this.no_study_num = no_study_num;
            }

            public String getSource_from_name() {
                return source_from_name;
            }

            public void setSource_from_name(String source_from_name) {
                this.source_from_name = source_from_name;
            }

            /**
             * The getter puts the is prefix before the field name, which gives isIs_open.
             */
            public boolean isIs_open() {
                return is_open;
            }

            public void setIs_open(boolean is_open) {
                this.is_open = is_open;
            }
        }
    }
}
