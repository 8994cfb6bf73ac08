/*
 * Holds the user, account and nickname of the login together with the company, group and admin
 * flag it resolves to. Every value is a string and there are no setters, so the data is read-only
 * from outside the class.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * 登录结果：登录账号所在的默认单位及身份
 */
public class ResponseLoginBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String account;
        private String nickname;
        private String company_id;
        private String name;
        private String group_id;
        /**
         * is_admin and level are strings, so any flag or rank check must compare text or parse the
         * value first.
         */
        private String is_admin;
        private String level;

        public String getUser_id() {
            return user_id;
        }

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getIs_admin() {
            return is_admin;
        }

        public String getLevel() {
            return level;
        }
    }
}
