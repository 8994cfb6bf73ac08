/*
 * GetNavigationPresenter.getUserSingleRoles delivers this to the view's
 * showGetUserSingleRolesResult, with the post data under data beside the base response fields.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * The posts of the logged-in worker: several (is_multi 1), or the one post role_id ("" when none
 * is set).
 */
public class UserSingleModel extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so the several-posts case is a plain comparison with 1.
         */
        private int is_multi;
        /**
         * A String, so code that hands it to Integer.parseInt must first rule out the empty value.
         */
        private String role_id;

        public int getIs_multi() {
            return is_multi;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }
    }
}
