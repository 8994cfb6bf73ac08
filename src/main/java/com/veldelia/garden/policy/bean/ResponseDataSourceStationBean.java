/*
 * Reply for the station list, adding a data list to the shared status and message fields. The
 * activity reads it only when status is 200 and data is non-null. It turns each entry into a row
 * showing name over url and keeps id and name in parallel lists by position.
 */
package com.veldelia.garden.policy.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of dataSourceStation, POST /WebApi/DataSource/listQry.
 */
public class ResponseDataSourceStationBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One station entry. Only name and url are displayed, and tapping a station row starts no
     * request.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
