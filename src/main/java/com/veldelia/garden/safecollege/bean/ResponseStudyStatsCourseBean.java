/*
 * Holds a page of per-course study statistics next to the server's total count. For each course it
 * keeps an id, a name, a source name, four counts and a first-item flag. Nested beans implement
 * Serializable so the whole response can be serialized.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Study statistics by course.
 */
public class ResponseStudyStatsCourseBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called; readers must check it before calling getList.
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
         * Not tied to list.size(); the bean keeps whatever is set, and 0 if nothing is.
         */
        private int total_count;

        /**
         * Returns the held list itself, so changes to it show in this bean.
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

            private int course_id;
            private String name;
            private String source_from_name;
            /**
             * The four counts are ints, so a missing value reads as 0. The bean does not check
             * that has_study_num, studying_num and no_study_num add up to total_num, so 10 beside
             * 4, 3 and 2 is kept as given.
             */
            private int total_num;
            private int has_study_num;
            private int studying_num;
            private int no_study_num;
            /**
             * Defaults to false; the getter is named isIs_first because it puts the is prefix
             * before the field name.
             */
            private boolean is_first;

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSource_from_name() {
                return source_from_name;
            }

            public void setSource_from_name(String source_from_name) {
                this.source_from_name = source_from_name;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }

            public int getHas_study_num() {
                return has_study_num;
            }

            public void setHas_study_num(int has_study_num) {
                this.has_study_num = has_study_num;
            }

            public int getStudying_num() {
                return studying_num;
            }

            public void setStudying_num(int studying_num) {
                this.studying_num = studying_num;
            }

            public int getNo_study_num() {
                return no_study_num;
            }

            public void setNo_study_num(int no_study_num) {
                this.no_study_num = no_study_num;
            }

            public boolean isIs_first() {
                return is_first;
            }

            public void setIs_first(boolean is_first) {
                this.is_first = is_first;
            }
        }
    }
}
