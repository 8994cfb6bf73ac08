/*
 * Response wrapper for the emergency materials list. ResponseDefaultBean supplies the shared
 * response fields, and data holds the count and a list of EmergencyMaterialBean entries. Each
 * material has identity fields (id, name, model number), a quantity with its unit, a year limit, a
 * usage description and status, and a usage period given by begin and end times. Every value is a
 * string, so any arithmetic or date comparison needs parsing by the caller.
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急物资列表
 */
public class EmergencyMaterialModel extends ResponseDefaultBean implements Serializable {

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
         * The count is text and is unrelated to the per-item number field.
         */
        private String count;
        private List<EmergencyMaterialBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<EmergencyMaterialBean> getList() {
            return list;
        }

        public void setList(List<EmergencyMaterialBean> list) {
            this.list = list;
        }

        /**
         * One material entry, with every field as a String and no validation in the setters.
         */
        public static class EmergencyMaterialBean implements Serializable {

            private String id;
            private String name;
            /**
             * model_number is the model designation, separate from number below.
             */
            private String model_number;
            /**
             * The quantity is a string; parse it before adding or comparing, for example "12" with
             * unit "pcs".
             */
            private String number;
            private String unit;
            /**
             * The year limit is stored as received, with no unit or range check.
             */
            private String year_limit;
            private String use_descript;
            /**
             * use_status is a free string; no set of allowed values is defined here.
             */
            private String use_status;
            /**
             * The begin and end times are separate strings, and nothing here checks that the end
             * comes after the begin.
             */
            private String use_begin_time;
            private String use_end_time;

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

            public String getModel_number() {
                return model_number;
            }

            public void setModel_number(String model_number) {
                this.model_number = model_number;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getYear_limit() {
                return year_limit;
            }

            public void setYear_limit(String year_limit) {
                this.year_limit = year_limit;
            }

            public String getUse_descript() {
                return use_descript;
            }

            public void setUse_descript(String use_descript) {
                this.use_descript = use_descript;
            }

            public String getUse_status() {
                return use_status;
            }

            public void setUse_status(String use_status) {
                this.use_status = use_status;
            }

            public String getUse_begin_time() {
                return use_begin_time;
            }

            public void setUse_begin_time(String use_begin_time) {
                this.use_begin_time = use_begin_time;
            }

            public String getUse_end_time() {
                return use_end_time;
            }

            public void setUse_end_time(String use_end_time) {
                this.use_end_time = use_end_time;
            }
        }
    }
}
