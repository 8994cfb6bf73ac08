/*
 * Holds a response whose data is a list of sources, each with a push status string, a source name
 * and a source id; callers read getData() and check each entry's status.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The company's one-click push switch.
 */
public class ResponseGetOnePushStatusBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * status "1" is on.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as a String, so test it with "1".equals(status) rather than with ==; that form also
         * gives false when status is null.
         */
        private String status;
        private String source_name;
        private String source_id;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }
    }
}
