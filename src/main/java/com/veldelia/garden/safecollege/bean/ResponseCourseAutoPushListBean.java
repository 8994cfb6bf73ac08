/*
 * Response bean for a paged list of auto-push rules. The server reply is held in nested DataBean
 * and ListBean objects that are only read and written through plain getters and setters. Every
 * nested class implements Serializable too, because serializing the outer bean walks through data,
 * list and each ListBean.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The company's auto-push rules (course types pushed on their own).
 */
public class ResponseCourseAutoPushListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until a reply has been filled in, so callers must check it before reading list.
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
         * Rules in this reply; total_count is a separate server field and is not computed from
         * this list.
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

        /**
         * One auto-push rule. category_id holds the category ids separated by commas, and
         * category_arr the names of the same categories in the same order.
         */
        public static class ListBean implements Serializable {

            /**
             * The id is a String here, while most other beans in this package use int ids.
             */
            private String id;
            private String push_name;
            private String course_name;
            /**
             * All three time fields are kept as the server's strings and are never parsed in this
             * class.
             */
            private String publish_time;
            private String course_publish_time1;
            private String course_publish_time2;
            private String label_name;
            /**
             * To pair ids with names, split this on commas and index category_arr by position:
             * "3,7" with ["A", "B"] gives 3 to A and 7 to B.
             */
            private String category_id;
            private List<String> category_arr;
            /**
             * Kept as an int exactly as the server sends it; this class gives its values no
             * meaning.
             */
            private int is_auto;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPush_name() {
                return push_name;
            }

            public void setPush_name(String push_name) {
                this.push_name = push_name;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public String getCourse_publish_time1() {
                return course_publish_time1;
            }

            public void setCourse_publish_time1(String course_publish_time1) {
                this.course_publish_time1 = course_publish_time1;
            }

            public String getCourse_publish_time2() {
                return course_publish_time2;
            }

            public void setCourse_publish_time2(String course_publish_time2) {
                this.course_publish_time2 = course_publish_time2;
            }

            public String getLabel_name() {
                return label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public List<String> getCategory_arr() {
                return category_arr;
            }

            public void setCategory_arr(List<String> category_arr) {
                this.category_arr = category_arr;
            }

            public int getIs_auto() {
                return is_auto;
            }

            public void setIs_auto(int is_auto) {
                this.is_auto = is_auto;
            }
        }
    }
}
