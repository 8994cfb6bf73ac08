/*
 * Response bean for the company's permission groups. Each AccessBean holds a numeric group id and
 * its display name. All classes are Serializable, so a whole reply can be put into an Intent
 * extra.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The company's permission groups.
 */
public class ResponseGetAccessGroupBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until the reply has been filled in; an empty group list is a separate case from a
         * missing one.
         */
        private List<AccessBean> list;

        public List<AccessBean> getList() {
            return list;
        }

        public void setList(List<AccessBean> list) {
            this.list = list;
        }

        public static class AccessBean implements Serializable {

            /**
             * The int key of the group; group_name is for display only.
             */
            private int access_group_id;
            private String group_name;

            public int getAccess_group_id() {
                return access_group_id;
            }

            public void setAccess_group_id(int access_group_id) {
                this.access_group_id = access_group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }
        }
    }
}
