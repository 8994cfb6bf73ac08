/*
 * Holds one response for one level of an organisation tree: a DataBean with the sub-department
 * rows, the breadcrumb entries and the people at that level. People use the shared PersonBean and
 * its id-based equality. DepartmentBean and DepartmentNavBean do not override equals, so they
 * compare by identity. Because a DepartmentBean can carry a personBean, one list can mix
 * departments and people.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One level of the organisation tree: sub-departments, the breadcrumb trail and the people.
 */
public class ResponsePersonSelectBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each of the three lists is null until set, and none is built from another.
         */
        private List<DepartmentBean> department;
        private List<DepartmentNavBean> departmentNav;
        /**
         * Shares PersonBean with the member-bind response, so a person here is equal, by id, to
         * the same person bound there.
         */
        private List<ResponseMemberBindBean.DataBean.PersonBean> person;

        public List<DepartmentBean> getDepartment() {
            return department;
        }

        public void setDepartment(List<DepartmentBean> department) {
            this.department = department;
        }

        public List<DepartmentNavBean> getDepartmentNav() {
            return departmentNav;
        }

        public void setDepartmentNav(List<DepartmentNavBean> departmentNav) {
            this.departmentNav = departmentNav;
        }

        public List<ResponseMemberBindBean.DataBean.PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<ResponseMemberBindBean.DataBean.PersonBean> person) {
            this.person = person;
        }

        /**
         * One row of the organisation tree: a department, or a person wrapped in personBean.
         * The boolean fields and personBean are set by the app.
         */
        public static class DepartmentBean implements Serializable {

            /**
             * A String here but an int in DepartmentNavBean, so linking a row to a breadcrumb
             * entry needs Integer.parseInt or String.valueOf.
             */
            private String department_id;
            private String department_name;
            /**
             * An int rather than a boolean, so callers compare it with a number; unset, it reads
             * 0.
             */
            private int has_sub_department;
            /**
             * Reads 0 when unset, so a missing count looks the same as an empty department.
             */
            private int user_count;
            /**
             * These flags are plain fields with no link to one another. Nothing here stops a row
             * from being marked depart while also carrying a personBean, so callers keep them
             * consistent.
             */
            private boolean depart;
            private boolean first;
            private boolean search;
            private boolean selected;
            private boolean is_has_department;
            /**
             * The setter stores the reference it is given; under Java serialization the person is
             * written together with the row.
             */
            private ResponseMemberBindBean.DataBean.PersonBean personBean;

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public int getHas_sub_department() {
                return has_sub_department;
            }

            public void setHas_sub_department(int has_sub_department) {
                this.has_sub_department = has_sub_department;
            }

            public int getUser_count() {
                return user_count;
            }

            public void setUser_count(int user_count) {
                this.user_count = user_count;
            }

            public boolean isDepart() {
                return depart;
            }

            public void setDepart(boolean depart) {
                this.depart = depart;
            }

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }

            public boolean isSearch() {
                return search;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Uses a get prefix for a boolean, unlike isSelected, so code that looks up the
             * accessor by name must use getIs_has_department.
             */
            public boolean getIs_has_department() {
                return is_has_department;
            }

            public void setIs_has_department(boolean is_has_department) {
                this.is_has_department = is_has_department;
            }

            public ResponseMemberBindBean.DataBean.PersonBean getPersonBean() {
                return personBean;
            }

            public void setPersonBean(ResponseMemberBindBean.DataBean.PersonBean personBean) {
                this.personBean = personBean;
            }
        }

        public static class DepartmentNavBean implements Serializable {

            /**
             * An int, so it reads 0 when absent, which cannot be told apart from a real id of 0.
             */
            private int department_id;
            private String department_name;
            /**
             * A plain flag set through setLastNav; nothing here makes sure only one entry of
             * departmentNav is marked last.
             */
            private boolean lastNav;

            public int getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(int department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public boolean getLastNav() {
                return lastNav;
            }

            public void setLastNav(boolean lastNav) {
                this.lastNav = lastNav;
            }
        }
    }
}
