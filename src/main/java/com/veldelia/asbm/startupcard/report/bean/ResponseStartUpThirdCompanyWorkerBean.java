/*
 * Worker-list response: the shared response fields from ResponseDefaultBean plus a list of worker
 * rows. Each row carries identity, contact details and the owning third party, along with screen
 * state (checked, editable, position), so a selection screen can track choices on the row objects
 * themselves. Rows compare and hash by id alone, so lists and sets treat two rows with the same id
 * as one worker whatever their name or checked state. Rows are Serializable, which lets
 * EditOrAddWorkPersonActivity receive one whole through an Intent extra.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 作业人员列表
 */
public class ResponseStartUpThirdCompanyWorkerBean extends ResponseDefaultBean implements Serializable {
    /**
     * Stays null until set; the getter hands back this same list, with no copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个作业人员；editable 为 1 时可修改，已联动动工卡的为 0；position 是所属第三方企业在列表中的位置
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String type_id;
        private String third_part_id;
        private int editable;
        private boolean checked;
        private boolean is_third;
        private String position;
        private String third_part_name;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getThird_part_id() {
            return third_part_id;
        }

        public void setThird_part_id(String third_part_id) {
            this.third_part_id = third_part_id;
        }

        public int getEditable() {
            return editable;
        }

        public void setEditable(int editable) {
            this.editable = editable;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isIs_third() {
            return is_third;
        }

        public void setIs_third(boolean is_third) {
            this.is_third = is_third;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getThird_part_name() {
            return third_part_name;
        }

        public void setThird_part_name(String third_part_name) {
            this.third_part_name = third_part_name;
        }

        /**
         * Two rows are the same worker when their ids match, so a list finds a row again after a reload.
         */
        @Override
        public boolean equals(Object o) {
            // The id != null check means a row with a null id equals only itself; two distinct
            // rows that both lack an id are never equal. Name, phone and the flags take no part,
            // so a reloaded row with id "7" equals an earlier, checked row with id "7".
            return this == o || (o instanceof DataBean && id != null && id.equals(((DataBean) o).id));
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal rows share a non-null id and so share its hash, and null
            // ids hash to 0. A HashSet given two rows with id "7" keeps only the first.
            return id == null ? 0 : id.hashCode();
        }
    }
}
