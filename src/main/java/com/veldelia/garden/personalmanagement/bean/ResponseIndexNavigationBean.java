/*
 * Describes the home navigation as a list of product groups, each with a title, product id,
 * is_yanshi value and a list of child entries. All three levels implement Serializable, so the
 * whole tree can be written with Java serialization as long as the list objects held are
 * themselves serializable. The group and child classes have setters as well as getters, so their
 * contents can be edited after the response is built; the top-level list has only a getter.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页导航栏：每个产品一组，组内是可进入的功能入口
 */
public class ResponseIndexNavigationBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until assigned; callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One product group; setChild_items replaces the whole list rather than merging into it.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String product_id;
        private String is_yanshi;
        /**
         * May be null when a group has no entries assigned.
         */
        private List<ChildItemsBean> child_items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getIs_yanshi() {
            return is_yanshi;
        }

        public void setIs_yanshi(String is_yanshi) {
            this.is_yanshi = is_yanshi;
        }

        public List<ChildItemsBean> getChild_items() {
            return child_items;
        }

        public void setChild_items(List<ChildItemsBean> child_items) {
            this.child_items = child_items;
        }

        /**
         * One entry inside a group, identified by id and labelled by title and name.
         */
        public static class ChildItemsBean implements Serializable {
            private String id;
            private String title;
            /**
             * Starts non-null, so reading the icon before any assignment gives a string rather
             * than null; setIcon(null) removes that guarantee.
             */
            private String icon = "";
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
        }
    }
}
