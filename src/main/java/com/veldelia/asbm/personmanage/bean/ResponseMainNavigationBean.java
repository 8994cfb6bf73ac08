/*
 * Holds a response for grouped navigation. data is a list of titled groups, and each group holds
 * child items with id, icon, name and title strings. The two levels line up with group and child
 * positions in a list, and every level is Serializable.
 */
package com.veldelia.asbm.personmanage.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMainNavigationBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * child_items may be empty or null, depending on the server's payload. This class does not
     * check either case.
     */
    public static class DataBean implements Serializable {
        private String title;
        private List<ChildItemsBean> child_items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildItemsBean> getChild_items() {
            return child_items;
        }

        public void setChild_items(List<ChildItemsBean> child_items) {
            this.child_items = child_items;
        }

        /**
         * A child has both name and title fields, and both are plain strings. The class does not
         * say which one is meant for display.
         */
        public static class ChildItemsBean implements Serializable {
            /**
             * id is a string here, unlike the int ids in the zone beans.
             */
            private String id;
            //图标的资源id
            private String icon;
            private String name;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
