/*
 * Response wrapper for one emergency card's details. ResponseDefaultBean supplies the shared
 * response fields, and data holds a single card rather than a list. The card carries its ids, name
 * and role, the chosen emergencies and the contact groups. Emergencies reuse
 * ResponseEmergenciesListBean.DataBean.EmergencyContentBean. Each contact group is an
 * EmergencyBean with a name and a list of PhoneBean entries, and ItemEmergencyPhoneListAdapter
 * displays one group's phones.
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一张应急处置卡的详情
 */
public class ResponseViewEmergencyBean extends ResponseDefaultBean implements Serializable {

    /**
     * This is a single DataBean, not a list, and is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The card's own id, distinct from company_id and role_id below.
         */
        private String id;
        private String company_id;
        private String name;
        /**
         * role_id and role_name are stored separately, with nothing here keeping them consistent.
         */
        private String role_id;
        private String role_name;
        /**
         * This type is shared with ResponseEmergenciesListBean, so its entries can be compared or
         * mixed with that list's entries directly.
         */
        private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencies;
        /**
         * Each element is one named contact group; the list may be null, so check it before
         * passing its groups' phones on.
         */
        private List<EmergencyBean> link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> getEmergencies() {
            return emergencies;
        }

        public void setEmergencies(List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencies) {
            this.emergencies = emergencies;
        }

        public List<EmergencyBean> getLink() {
            return link;
        }

        public void setLink(List<EmergencyBean> link) {
            this.link = link;
        }

        /**
         * 一组应急联系人（如 企业负责人）和他们的电话
         */
        public static class EmergencyBean implements Serializable {

            private String name;
            /**
             * The phone list goes as is to ItemEmergencyPhoneListAdapter, which treats null as
             * zero rows.
             */
            private List<PhoneBean> phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<PhoneBean> getPhone() {
                return phone;
            }

            public void setPhone(List<PhoneBean> phone) {
                this.phone = phone;
            }
        }

        /**
         * One name and number pair; both are strings, and the number is not checked for format.
         */
        public static class PhoneBean implements Serializable {

            private String name;
            /**
             * The number is shown as stored in the adapter's phone view.
             */
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
