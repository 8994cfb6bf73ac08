/*
 * Response wrapper for emergency records. ResponseDefaultBean supplies the shared response fields,
 * and data holds the count and a list of EmergencyRecordBean entries. Each entry has an id, a
 * name, a type, creation and update times and a file path, so one class fits both uses: for a
 * record list the path may be unused, and for a file list the type may be unused.
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急记录列表，也用于一条记录的文件列表
 */
public class EmergencyRecordModel extends ResponseDefaultBean implements Serializable {

    /**
     * This is null until set, so check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of the list and the count shown above it.
     */
    public static class DataBean implements Serializable {

        /**
         * The count is kept as a string, so parse it before arithmetic.
         */
        private String count;
        private List<EmergencyRecordBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<EmergencyRecordBean> getList() {
            return list;
        }

        public void setList(List<EmergencyRecordBean> list) {
            this.list = list;
        }

        /**
         * Its fields are those of EmergencyPlanBean plus file_path; the classes stay separate
         * types.
         */
        public static class EmergencyRecordBean implements Serializable {

            private String id;
            private String name;
            /**
             * type is a free string and is not validated here.
             */
            private String type;
            private String create_time;
            private String update_time;
            /**
             * The path is stored as given, without checking.
             */
            private String file_path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }
        }
    }
}
