/*
 * Holds a response whose data holds a count and a list of companies, each with a string id and
 * name. Every level is Serializable, so the whole tree can be passed whole.
 */
package com.veldelia.asbm.personmanage.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAllCompany extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * count is a separate field from list, and nothing here keeps it equal to list.size(). Read
     * each one for what it holds.
     */
    public static class DataBean implements Serializable {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Both id and name are strings. This class defines no equals, so two entries with the same
         * id are still different objects.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;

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
        }
    }
}
