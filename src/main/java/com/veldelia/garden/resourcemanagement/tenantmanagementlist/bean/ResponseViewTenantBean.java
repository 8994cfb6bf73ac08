/*
 * Holds the single-tenant details response, with status and message inherited from
 * ResponseDefaultBean and the tenant's fields in data.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of viewTenantPresenter, POST /Rent/RentManagement.
 */
public class ResponseViewTenantBean extends ResponseDefaultBean {

    /**
     * Null on a failed lookup; the details panel is filled only when data is present and the
     * status is 200.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Tenant details as plain strings; each field becomes one labelled row in the header, and
     * start_time and end_time share the 租期 row.
     */
    public static class DataBean {
        private String name;
        private String contact;
        private String phone;
        private String house;
        /**
         * start_time and end_time are joined with 至 into a single period row, so both are shown
         * exactly as received, with no date parsing.
         */
        private String start_time;
        private String end_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
