/*
 * Response wrapper for a company's saved emergency contacts. Unlike the list models, data here is
 * a list directly, with no count. Each DataBean holds the contact type, the person, a display name
 * and the phone, all as strings.
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业应急联系人，按保存的顺序
 */
public class LinkInfoBean extends ResponseDefaultBean implements Serializable {

    /**
     * This is null until set, and it is a List, not a DataBean, so there is no getList level.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One contact entry, read back in the order it was saved.
     */
    public static class DataBean implements Serializable {

        private String link_type;
        private String link_man;
        /**
         * link_man_name appears only in this response; EmergencyLinkInfoBean.linkBean, used for
         * saving, has link_man but no name field.
         */
        private String link_man_name;
        private String link_phone;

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

        public String getLink_man_name() {
            return link_man_name;
        }

        public void setLink_man_name(String link_man_name) {
            this.link_man_name = link_man_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }
    }
}
