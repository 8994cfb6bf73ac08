/*
 * Response bean for one employee's editable profile. The fields are filled in from the reply and
 * read through plain getters. Every scalar is a String, even coded values, and the departments
 * come as a list of id and name pairs. The nested classes are Serializable, so the record can
 * travel in an Intent.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One employee record for the edit form.
 */
public class ResponseGetDepartUserInfoBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until filled in; callers must check it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * sex "1" is male; status "1" is enabled.
     */
    public static class DataBean implements Serializable {

        private String account;
        private String nickname;
        private String email;
        /**
         * mobile and tel are separate fields, and this class ties neither one to the other.
         */
        private String mobile;
        private String tel;
        /**
         * Being a String, a coded value must be compared with "1".equals(getSex()), not ==, which
         * compares references.
         */
        private String sex;
        private String job;
        private String work_number;
        /**
         * Kept as the server's string; no date parsing is done here.
         */
        private String job_time;
        private String qq;
        private String safety;
        private String desc;
        /**
         * A String code like sex, so compare it with equals against "1".
         */
        private String status;
        /**
         * A list, so one employee can belong to more than one department; it may be null if the
         * server sends none.
         */
        private List<DepartmentBean> department;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getWork_number() {
            return work_number;
        }

        public void setWork_number(String work_number) {
            this.work_number = work_number;
        }

        public String getJob_time() {
            return job_time;
        }

        public void setJob_time(String job_time) {
            this.job_time = job_time;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getSafety() {
            return safety;
        }

        public void setSafety(String safety) {
            this.safety = safety;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DepartmentBean> getDepartment() {
            return department;
        }

        public void setDepartment(List<DepartmentBean> department) {
            this.department = department;
        }

        /**
         * DepartmentBean does not override equals, so two beans with the same id are different
         * list entries unless they are the same instance.
         */
        public static class DepartmentBean implements Serializable {

            /**
             * The int department id; name is kept only for display.
             */
            private int id;
            private String name;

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
        }
    }
}
