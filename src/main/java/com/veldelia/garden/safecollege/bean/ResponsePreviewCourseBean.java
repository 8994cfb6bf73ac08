/*
 * Holds one response: a DataBean with a list of course rows and a total count. The rows are a
 * separate type from the member-course rows, with an int id and fewer fields. They do not override
 * equals, so they compare by identity.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The courses an auto-push rule would push.
 */
public class ResponsePreviewCourseBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set; total_count is a separate field and defaults to 0.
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
             * An int, so a missing id reads 0. Member-course rows keep the id as a String, so "12"
             * there matches 12 here only after Integer.parseInt.
             */
            private int id;
            private String name;
            /**
             * A String flag; compare it with "1".equals(can_view), which gives false for null.
             */
            private String can_view;
            private String industry_str;
            private String create_time;
            /**
             * Commas separate the labels, so "a,b" splits into two; check for null before
             * splitting.
             */
            private String label_str;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCan_view() {
                return can_view;
            }

            public void setCan_view(String can_view) {
                this.can_view = can_view;
            }

            public String getIndustry_str() {
                return industry_str;
            }

            public void setIndustry_str(String industry_str) {
                this.industry_str = industry_str;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getLabel_str() {
                return label_str;
            }

            public void setLabel_str(String label_str) {
                this.label_str = label_str;
            }
        }
    }
}
