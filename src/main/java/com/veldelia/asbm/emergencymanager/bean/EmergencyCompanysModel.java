/*
 * Response wrapper for the companies listed under emergency management. ResponseDefaultBean
 * supplies the shared response fields, and data holds the count, a row size and the companies.
 * Each company is a ListBean holding its id, name and area as strings. Callers read it through
 * getData().getList().
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急管理的企业列表
 */
public class EmergencyCompanysModel extends ResponseDefaultBean implements Serializable {

    /**
     * This is null until set, so check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of the list and the count shown above it.
     */
    public static class DataBean implements Serializable {

        /**
         * The count is text; parse it before comparing it with list sizes.
         */
        private String count;
        /**
         * listRows is the only numeric field here, and it stays 0 when never set, so 0 cannot tell
         * "unset" from a real zero.
         */
        private int listRows;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One company row. company_id is what a caller would pass on to identify the company, and
         * name and area are for display.
         */
        public static class ListBean implements Serializable {

            private String company_id;
            private String name;
            private String area;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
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
        }
    }
}
