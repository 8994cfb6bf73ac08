/*
 * Response bean for a paged list of companies. Each ListBean carries the company's details
 * together with a selection flag is_select. ListBean equality depends only on company_id. So a
 * copy rebuilt from the server or from an Intent is matched with the original whatever its
 * selection state or other fields.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The park's companies that can be picked for study objects and statistics filters.
 */
public class ResponseGetCompanyListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;
        /**
         * Comes from the server as its own field, apart from the size of list.
         */
        private int total_count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public static class ListBean implements Serializable {

            private int company_id;
            private String name;
            private String industry;
            private List<String> label_arr;
            private List<String> qualification_arr;
            /**
             * Not part of equals or hashCode, so setting it on an item does not change how
             * collections find that item.
             */
            private boolean is_select;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public List<String> getLabel_arr() {
                return label_arr;
            }

            public void setLabel_arr(List<String> label_arr) {
                this.label_arr = label_arr;
            }

            public List<String> getQualification_arr() {
                return qualification_arr;
            }

            public void setQualification_arr(List<String> qualification_arr) {
                this.qualification_arr = qualification_arr;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            /**
             * Two beans with the same company_id stand for the same item, so lists and sets find a bean
             * that was built again (from the server or an Intent) by its company_id.
             */
            @Override
            public boolean equals(Object o) {
                // Fast path for the same instance, before the type check.
                if (this == o) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false rather than
                // throwing.
                if (!(o instanceof ListBean)) {
                    return false;
                }
                // Only the ids are compared: two beans with company_id 5 are equal even if one has
                // is_select true and the other different names.
                return company_id == ((ListBean) o).company_id;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the value itself, so company_id 5 hashes to 5, which
                // keeps equal beans in the same hash bucket.
                return Integer.hashCode(company_id);
            }
        }
    }
}
