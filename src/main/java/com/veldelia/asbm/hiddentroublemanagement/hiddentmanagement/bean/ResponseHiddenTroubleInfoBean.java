/*
 * Response bean for the detail of one hidden danger, in which every field is a string. Because
 * status is a string code, for example "2", it must be compared as text, not as an int. Nothing
 * here keeps status and status_name in step.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 一条隐患的详情：名称、状态（1 待整改、2 待验收、3 已验收）和整改情况
 */
public class ResponseHiddenTroubleInfoBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String name;
        /**
         * A check for the second state is status.equals("2"); a numeric comparison would need
         * parsing first.
         */
        private String status;
        private String status_name;
        private String reform;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getReform() {
            return reform;
        }

        public void setReform(String reform) {
            this.reform = reform;
        }
    }
}
