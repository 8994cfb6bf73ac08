package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One level of the course category tree (api/subIndustry, by pid).
 */
public class ResponseCategorySelectBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<IndustryBean> industry;

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        public void setIndustry(List<IndustryBean> industry) {
            this.industry = industry;
        }

        /**
         * One course category. selected is set by the app, the server does not send it.
         */
        public static class IndustryBean implements Serializable {

            private int id;
            private String name;
            private int has_children;
            private boolean selected;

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

            public int getHas_children() {
                return has_children;
            }

            public void setHas_children(int has_children) {
                this.has_children = has_children;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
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
                if (!(o instanceof IndustryBean)) {
                    return false;
                }
                return id == ((IndustryBean) o).id;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(id);
            }
        }
    }
}
