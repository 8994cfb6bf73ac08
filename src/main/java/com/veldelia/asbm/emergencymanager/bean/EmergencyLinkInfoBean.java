/*
 * Request body for saving a company's emergency contacts. The top level carries company_id,
 * company_level and a list of linkBean entries. Each entry repeats the company id and level and
 * adds the contact's type, person and phone. All values are strings and are written as set.
 */
package com.veldelia.asbm.emergencymanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业应急联系人（请求体）：企业负责人、安全负责人和企业救援电话，按此顺序。
 */
public class EmergencyLinkInfoBean implements Serializable {

    /**
     * Each entry has its own company_id and company_level, and nothing here copies the outer
     * values into them, so a caller has to set both levels.
     */
    private List<linkBean> link_info;
    private String company_id;
    private String company_level;

    public List<linkBean> getLink_info() {
        return link_info;
    }

    public void setLink_info(List<linkBean> link_info) {
        this.link_info = link_info;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_level() {
        return company_level;
    }

    public void setCompany_level(String company_level) {
        this.company_level = company_level;
    }

    /**
     * linkBean keeps its lower-case name as declared, and getters and setters refer to it by that
     * name.
     */
    public static class linkBean implements Serializable {

        private String company_id;
        private String company_level;
        /**
         * link_type is a free string, and no check here limits it to the three kinds of contact.
         */
        private String link_type;
        private String link_man;
        /**
         * The phone is stored as given, without format validation.
         */
        private String link_phone;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_level() {
            return company_level;
        }

        public void setCompany_level(String company_level) {
            this.company_level = company_level;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getLink_man() {
            return link_man;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }
    }
}
