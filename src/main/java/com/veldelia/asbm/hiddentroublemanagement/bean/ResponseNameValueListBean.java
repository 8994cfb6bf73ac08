/*
 * Response bean shared by several statistics and list screens. Its data carries a count and rows
 * of id, name and value. NameValueListActivity and HiddenTroubleActivity show name and value as
 * the two lines of each row and put a label before count. HiddenTroubleActivity also uses each
 * row's id to open the detail screen. Count and value are strings, so they are shown exactly as
 * received, with no number formatting.
 */
package com.veldelia.asbm.hiddentroublemanagement.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 隐患、设备和安全生产的列表与统计：每行一个名称和它的值（状态或数量）。
 */
public class ResponseNameValueListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The rows and their count.
     */
    public static class DataBean implements Serializable {

        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Read only by HiddenTroubleActivity, which passes it as the "id" extra when opening
             * the detail screen.
             */
            private String id;
            private String name;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
