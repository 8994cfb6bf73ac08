/*
 * Holds a page of study objects with the server's total count. Each item carries its own selection
 * flag, and items compare equal by id alone, so a rebuilt item matches one already held in a list
 * or set.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Study objects (学习对象).
 */
public class ResponseStudyGroupListBean extends ResponseDefaultBean implements Serializable {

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
         * Nothing ties this to list.size(); for example, 40 beside a list of 20 is kept as given,
         * and it stays 0 when unset.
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

        /**
         * is_all 1: the study object of all companies, which cannot be edited.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String name;
            private int company_count;
            private int is_all;
            /**
             * Not part of equals or hashCode, so two beans with id "7", one selected and one not,
             * are equal and hash alike.
             */
            private boolean selected;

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

            public int getCompany_count() {
                return company_count;
            }

            public void setCompany_count(int company_count) {
                this.company_count = company_count;
            }

            public int getIs_all() {
                return is_all;
            }

            public void setIs_all(int is_all) {
                this.is_all = is_all;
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
                // The same instance is equal without reading any field.
                if (this == o) {
                    return true;
                }
                // instanceof also rejects null, and it lets a subclass instance with the same id
                // compare equal.
                if (!(o instanceof ListBean)) {
                    return false;
                }
                // Objects.equals treats two null ids as equal, so any two beans without an id
                // match each other.
                return Objects.equals(id, ((ListBean) o).id);
            }

            @Override
            public int hashCode() {
                // Hashes only the id, just as equals compares only the id, and a null id hashes to
                // 0. Changing the id after putting the bean in a HashSet leaves it in the wrong
                // bucket.
                return Objects.hashCode(id);
            }
        }
    }
}
