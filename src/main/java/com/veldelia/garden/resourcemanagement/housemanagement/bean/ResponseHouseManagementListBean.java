/*
 * Holds the reply to the house list request. The inherited status and message decide whether the
 * list is used, and data holds one entry per house.
 */
package com.veldelia.garden.resourcemanagement.housemanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of houseManagementList, POST /House/HouseManagement.
 */
public class ResponseHouseManagementListBean extends ResponseDefaultBean {

    /**
     * Null when the server sends no list, which the activity treats like a rejected reply. The
     * list order becomes the on-screen row order.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * When the row is tapped, id is sent back in the view request. name, type and area appear in
     * the row text exactly as received, with no unit formatting.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String type;
        private String area;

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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
