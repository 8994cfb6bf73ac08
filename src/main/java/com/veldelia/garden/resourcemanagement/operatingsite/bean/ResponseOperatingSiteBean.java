/*
 * Holds the reply to the operating-site list request. The inherited status and message decide
 * whether data is used, and data holds one entry per site in row order.
 */
package com.veldelia.garden.resourcemanagement.operatingsite.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of operatingSiteManagementList, POST /Site/SiteManagement.
 */
public class ResponseOperatingSiteBean extends ResponseDefaultBean {

    /**
     * Null when the server sends no list. The activity then shows the message and keeps its
     * previous list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id is returned in the view request when the row is tapped. name, area and tenant make up the
     * row text as received.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String area;
        private String tenant;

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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }
    }
}
