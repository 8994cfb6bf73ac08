/*
 * Holds one operating site's full record, returned for the id of a tapped row. The activity shows
 * it only with status 200 and non-null data.
 */
package com.veldelia.garden.resourcemanagement.operatingsite.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of viewOperatingSitePresenter, POST /Site/SiteManagement.
 */
public class ResponseViewOperatingSiteBean extends ResponseDefaultBean {

    /**
     * A single object, because the view request names one site by its id.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * There is no id field. The activity shows each field in order under the labels name, area,
     * tenant and address.
     */
    public static class DataBean {
        private String name;
        private String area;
        private String tenant;
        private String address;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
