/*
 * The response listing companies. Each DataBean holds an id, a name, certificate details with
 * three picture fields, an editable flag and two booleans, checked and is_third. Identity is the
 * id alone, through equals and hashCode, so List.contains, indexOf, remove and hash-based
 * collections treat rows with the same id as one company whatever their name or checked state.
 * This class is also the element type of RVStartUpAddAgainThirdCompanyAdapter and of the card
 * record's company list, so the same rule applies there.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方企业列表
 */
public class ResponseStartUpThirdCompanyBean extends ResponseDefaultBean implements Serializable {
    /**
     * Null when the response has no list, so callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个第三方企业；editable 为 1 时可修改，已联动动工卡的为 0
     */
    public static class DataBean implements Serializable {
        /**
         * Equality and hashing rest on this field, so it must not change while the row sits in a
         * HashSet or serves as a HashMap key.
         */
        private String id;
        private String type_id;
        private String third_part_name;
        private String certificate_type;
        private String certificate_no;
        private String certificate_date;
        private String certificate_deadline;
        private String certificate_dep;
        /**
         * The three picture fields are separate strings, not a list, so a fourth picture would
         * need a new field.
         */
        private String certificate_pic1;
        private String certificate_pic2;
        private String certificate_pic3;
        /**
         * A primitive int, so it holds Java's default 0 until set, the same value as not editable.
         */
        private int editable;
        /**
         * Not part of equality, so toggling it never changes which company a row matches in a
         * list.
         */
        private boolean checked;
        /**
         * Also left out of equality; its getter carries the doubled name isIs_third.
         */
        private boolean is_third;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getThird_part_name() {
            return third_part_name;
        }

        public void setThird_part_name(String third_part_name) {
            this.third_part_name = third_part_name;
        }

        public String getCertificate_type() {
            return certificate_type;
        }

        public void setCertificate_type(String certificate_type) {
            this.certificate_type = certificate_type;
        }

        public String getCertificate_no() {
            return certificate_no;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }

        public String getCertificate_date() {
            return certificate_date;
        }

        public void setCertificate_date(String certificate_date) {
            this.certificate_date = certificate_date;
        }

        public String getCertificate_deadline() {
            return certificate_deadline;
        }

        public void setCertificate_deadline(String certificate_deadline) {
            this.certificate_deadline = certificate_deadline;
        }

        public String getCertificate_dep() {
            return certificate_dep;
        }

        public void setCertificate_dep(String certificate_dep) {
            this.certificate_dep = certificate_dep;
        }

        public String getCertificate_pic1() {
            return certificate_pic1;
        }

        public void setCertificate_pic1(String certificate_pic1) {
            this.certificate_pic1 = certificate_pic1;
        }

        public String getCertificate_pic2() {
            return certificate_pic2;
        }

        public void setCertificate_pic2(String certificate_pic2) {
            this.certificate_pic2 = certificate_pic2;
        }

        public String getCertificate_pic3() {
            return certificate_pic3;
        }

        public void setCertificate_pic3(String certificate_pic3) {
            this.certificate_pic3 = certificate_pic3;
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

        /**
         * Two rows are the same company when their ids match, so a list finds a row again after a reload.
         */
        @Override
        public boolean equals(Object o) {
            // Example: two rows with id "7" are equal even if one is checked and the other is not.
            // A row with a null id equals only itself, because the null check stops it matching
            // other rows without an id.
            return this == o || (o instanceof DataBean && id != null && id.equals(((DataBean) o).id));
        }

        @Override
        public int hashCode() {
            // Equal ids give equal hashes, which keeps hash-based lookups consistent with equals;
            // all rows with a null id hash to 0.
            return id == null ? 0 : id.hashCode();
        }
    }
}
