/*
 * Holds the tenant list response: status and message are inherited from ResponseDefaultBean, and
 * data holds one DataBean per tenant row.
 */
package com.veldelia.garden.resourcemanagement.tenantmanagementlist.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of tenantManagementList, POST /Rent/RentManagement.
 */
public class ResponseTenantManagementListBean extends ResponseDefaultBean {

    /**
     * Null when the response carries no list; TenantManagementListActivity treats that like a
     * failed status and only shows the message.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tenant row: id is sent back to request that tenant's details, and name, contact and
     * house are joined into the row text.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String contact;
        private String house;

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

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }
    }
}
