/*
 * Response carrying one DataBean with three values: remain_flow, has_package and end_time. It adds
 * them to the fields inherited from ResponseDefaultBean.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseLeftFlowBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Held as a String, so callers must parse it before doing arithmetic on it.
         */
        private String remain_flow;
        /**
         * An int flag that defaults to 0 when the value is never set.
         */
        private int has_package;
        private String end_time;

        public int getHas_package() {
            return has_package;
        }

        public void setHas_package(int has_package) {
            this.has_package = has_package;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRemain_flow() {
            return remain_flow;
        }

        public void setRemain_flow(String remain_flow) {
            this.remain_flow = remain_flow;
        }
    }
}
