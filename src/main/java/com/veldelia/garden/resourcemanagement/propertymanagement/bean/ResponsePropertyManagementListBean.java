/*
 * Holds the reply to the property list request. The inherited status and message decide whether
 * data is used, and data holds one entry per property in row order.
 */
package com.veldelia.garden.resourcemanagement.propertymanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of propertyManagementList, POST Land/OwnerProperty.
 */
public class ResponsePropertyManagementListBean extends ResponseDefaultBean {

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
     * There is no id field, and no separate view request exists for properties. These four fields
     * are all the activity has to show, and certificate_no appears only in the details, not in the
     * row.
     */
    public static class DataBean {
        private String name;
        private String owner;
        private String certificate_no;
        private String area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getCertificate_no() {
            return certificate_no;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
