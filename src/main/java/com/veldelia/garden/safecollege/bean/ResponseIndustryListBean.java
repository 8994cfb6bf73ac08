package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The industry catalogue of the company filter, grouped by industry type.
 */
public class ResponseIndustryListBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String industry_type;
        private List<IndustryBean> industrys;

        public String getIndustry_type() {
            return industry_type;
        }

        public void setIndustry_type(String industry_type) {
            this.industry_type = industry_type;
        }

        public List<IndustryBean> getIndustrys() {
            return industrys;
        }

        public void setIndustrys(List<IndustryBean> industrys) {
            this.industrys = industrys;
        }

        /**
         * An industry is known by its name, which is also the value the company filter sends.
         */
        public static class IndustryBean implements Serializable {

            private String name;
            private boolean is_select;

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
             * Two beans with the same name stand for the same item, so lists and sets find a bean
             * that was built again (from the server or an Intent) by its name.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof IndustryBean)) {
                    return false;
                }
                return Objects.equals(name, ((IndustryBean) o).name);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(name);
            }
        }
    }
}
