/*
 * Holds one house's full record, returned for a tapped row. The activity shows it only when the
 * status is 200 and data is not null.
 */
package com.veldelia.garden.resourcemanagement.housemanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of viewHouse, POST /House/HouseManagement.
 */
public class ResponseViewHouseBean extends ResponseDefaultBean {

    /**
     * A single object rather than a list, because the view request names one house by its id.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * There is no id field, because the activity already knows the id it asked for. intro is shown
     * under a label made of type followed by 简介, so the label changes with the house type.
     */
    public static class DataBean {
        private String name;
        private String type;
        private String area;
        private String address;
        private String intro;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
