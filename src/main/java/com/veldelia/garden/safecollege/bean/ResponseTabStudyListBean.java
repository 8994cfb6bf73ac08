/*
 * Holds a page of "my learning" courses next to the server's total count. Each course row carries
 * display texts, a study count, an origin id and name, and a layout type that picks between a
 * single cover image and a thumbnail list. All nested beans implement Serializable.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * "My learning" courses by study status.
 */
public class ResponseTabStudyListBean extends ResponseDefaultBean implements Serializable {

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
         * Stored apart from list and not checked against list.size(); it is 0 when unset.
         */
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
         * layout_type 1: cover image, 3: one thumbnail, 4: three thumbnails.
         * source_from_id "-1": the course is the company's own.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String name;
            /**
             * An int, so a missing value reads as 0.
             */
            private int study_num;
            private String label_str;
            /**
             * Defaults to 0, which is none of 1, 3 or 4, so a row without a layout type matches no
             * listed layout.
             */
            private int layout_type;
            private String cover_image;
            /**
             * By the layout rule, type 3 shows one entry and type 4 shows three. The bean does not
             * check the size, so a type 4 row with two thumbnails is kept as given, and reading
             * index 2 of that list throws IndexOutOfBoundsException.
             */
            private List<String> thumb_arr;
            private String industry_str;
            private String can_view;
            /**
             * A String, so the own-course check must compare text.
             * "-1".equals(getSource_from_id()) is true only for "-1", and it stays false without
             * throwing when the id is null.
             */
            private String source_from_id;
            private String source_from_name;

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

            public int getStudy_num() {
                return study_num;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public String getLabel_str() {
                return label_str;
            }

            public void setLabel_str(String label_str) {
                this.label_str = label_str;
            }

            public int getLayout_type() {
                return layout_type;
            }

            public void setLayout_type(int layout_type) {
                this.layout_type = layout_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            /**
             * Returns the held list itself; it is null when unset.
             */
            public List<String> getThumb_arr() {
                return thumb_arr;
            }

            public void setThumb_arr(List<String> thumb_arr) {
                this.thumb_arr = thumb_arr;
            }

            public String getIndustry_str() {
                return industry_str;
            }

            public void setIndustry_str(String industry_str) {
                this.industry_str = industry_str;
            }

            public String getCan_view() {
                return can_view;
            }

            public void setCan_view(String can_view) {
                this.can_view = can_view;
            }

            public String getSource_from_id() {
                return source_from_id;
            }

            public void setSource_from_id(String source_from_id) {
                this.source_from_id = source_from_id;
            }

            public String getSource_from_name() {
                return source_from_name;
            }

            public void setSource_from_name(String source_from_name) {
                this.source_from_name = source_from_name;
            }
        }
    }
}
