/*
 * Holds one response: a data object with a company id, a name, a count and the list of lessons,
 * where each lesson carries its own selection flag. Every nested bean implements Serializable as
 * the outer one does, because Java serialization of the response walks the whole object graph and
 * would throw NotSerializableException on any member that is not serializable.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * A course with its video lessons.
 */
public class ResponseStudyDetailBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called, so callers must check getData before reading the course.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String name;
        /**
         * The bean does not tie count to the size of material_list; both are stored as set, so a
         * count of 5 can sit beside a list of 3.
         */
        private int count;
        private List<MaterialListBean> material_list;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the held list itself, not a copy, so adding to or removing from it changes this
         * bean; it is null when never set.
         */
        public List<MaterialListBean> getMaterial_list() {
            return material_list;
        }

        public void setMaterial_list(List<MaterialListBean> material_list) {
            this.material_list = material_list;
        }

        /**
         * One video lesson. video_src is the video id the player plays, file_size its size in bytes.
         */
        public static class MaterialListBean implements Serializable {

            private int id;
            private String name;
            private String video_src;
            private String file_size;
            /**
             * Defaults to false; only setSelected changes it, and nothing here derives it from the
             * other fields.
             */
            private boolean selected;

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

            public String getVideo_src() {
                return video_src;
            }

            public void setVideo_src(String video_src) {
                this.video_src = video_src;
            }

            public String getFile_size() {
                return file_size;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
