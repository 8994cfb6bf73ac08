/*
 * Holds the reply to the plot list request. The inherited status and message decide whether data
 * is used, and data holds one entry per plot in the order the rows are shown.
 */
package com.veldelia.garden.resourcemanagement.plot.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of plotManagementList, POST /Land/LandInfo.
 */
public class ResponsePlotManagementListBean extends ResponseDefaultBean {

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
     * id is sent in the view request when the row is tapped. name, number, area and owner all
     * appear in the row text as received, with null printing as null.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String number;
        private String area;
        private String owner;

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
    }
}
