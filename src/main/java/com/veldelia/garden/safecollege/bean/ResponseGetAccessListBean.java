/*
 * Response bean listing the permission nodes module by module. Unlike the other beans here, data
 * is a list directly, with one DataBean per module. Each DataBean holds its module name and node
 * list.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every permission node, grouped by module.
 */
public class ResponseGetAccessListBean extends ResponseDefaultBean implements Serializable {

    /**
     * A list at the top level, so getData returns the modules themselves and there is no wrapper
     * object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * Nodes belonging to the module named by name.
         */
        private List<NodeBean> node;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NodeBean> getNode() {
            return node;
        }

        public void setNode(List<NodeBean> node) {
            this.node = node;
        }

        /**
         * permission_name is the name of the node's group, set by the app.
         */
        public static class NodeBean implements Serializable {

            /**
             * NodeBean does not override equals, so list lookups match only the same instance, not
             * another bean with the same node_id.
             */
            private int node_id;
            private String name;
            private String icon;
            private String permission_name;

            public int getNode_id() {
                return node_id;
            }

            public void setNode_id(int node_id) {
                this.node_id = node_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getPermission_name() {
                return permission_name;
            }

            public void setPermission_name(String permission_name) {
                this.permission_name = permission_name;
            }
        }
    }
}
