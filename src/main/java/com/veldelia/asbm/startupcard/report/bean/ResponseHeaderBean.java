/*
 * The response carrying two people for a card, each as a display name with its id, on top of the
 * common fields inherited from ResponseDefaultBean. data is null when the response has none, so
 * callers check it before reading either person.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 生产单位负责人和实施安全教育人
 */
public class ResponseHeaderBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keep each name with its own id, lead_user with lead_user_id and safety_user with
     * safety_user_id, when copying them into a request or a view.
     */
    public static class DataBean implements Serializable {
        private String lead_user;
        private String lead_user_id;
        private String safety_user;
        private String safety_user_id;

        public String getLead_user() {
            return lead_user;
        }

        public void setLead_user(String lead_user) {
            this.lead_user = lead_user;
        }

        public String getLead_user_id() {
            return lead_user_id;
        }

        public void setLead_user_id(String lead_user_id) {
            this.lead_user_id = lead_user_id;
        }

        public String getSafety_user() {
            return safety_user;
        }

        public void setSafety_user(String safety_user) {
            this.safety_user = safety_user;
        }

        public String getSafety_user_id() {
            return safety_user_id;
        }

        public void setSafety_user_id(String safety_user_id) {
            this.safety_user_id = safety_user_id;
        }
    }
}
