package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Company qualifications for the company filter.
 */
public class ResponseQualificationListBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private boolean is_select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        /**
         * Two beans with the same id stand for the same item, so lists and sets find a bean
         * that was built again (from the server or an Intent) by its id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DataBean)) {
                return false;
            }
            return id == ((DataBean) o).id;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(id);
        }
    }
}
