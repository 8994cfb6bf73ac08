/*
 * Holds one plot's full record, returned for the id of a tapped row. The activity shows it only
 * when the status is 200 and data is not null.
 */
package com.veldelia.garden.resourcemanagement.plot.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of viewPlot, POST /Land/LandInfo.
 */
public class ResponseViewPlotBean extends ResponseDefaultBean {

    /**
     * A single object, because the view request names one plot by its id.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * There is no id field. Besides the list fields, address appears only here, so the list row
     * never shows a plot's address.
     */
    public static class DataBean {
        private String name;
        private String number;
        private String area;
        private String owner;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
