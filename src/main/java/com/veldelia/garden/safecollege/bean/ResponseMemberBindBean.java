/*
 * Holds one response: a DataBean with the list of bound people and two int counts, one for bound
 * seats and one for free seats. PersonBean is the shared person type, also used by the search and
 * organisation-tree responses. Its id-based equals and hashCode let a selection made from one
 * response be matched against rows of another. Every nested class is Serializable, so the whole
 * tree can go through Java serialization.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The people bound to a membership purchase, with the bound and free seat counts.
 */
public class ResponseMemberBindBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null if unset; nothing here sorts the list, so its order is the order it was filled in.
         */
        private List<PersonBean> person;
        /**
         * Both counts are separate ints, not worked out from person.size(), and each reads 0 when
         * unset.
         */
        private int has_config_num;
        private int none_config_num;

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        public int getHas_config_num() {
            return has_config_num;
        }

        public void setHas_config_num(int has_config_num) {
            this.has_config_num = has_config_num;
        }

        public int getNone_config_num() {
            return none_config_num;
        }

        public void setNone_config_num(int none_config_num) {
            this.none_config_num = none_config_num;
        }

        /**
         * One person. depart_names is the shown copy of department_name.
         */
        public static class PersonBean implements Serializable {

            /**
             * The id drives equals and hashCode, so changing it on a bean already held in a
             * HashSet or used as a HashMap key leaves the bean filed under its old hash, where
             * lookups no longer find it.
             */
            private String id;
            private String name;
            private String logo;
            private String logo_name;
            private String department_name;
            private String depart_names;
            /**
             * Plays no part in equality: two beans with the same id but different company_user_id
             * values are equal.
             */
            private int company_user_id;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogo_name() {
                return logo_name;
            }

            public void setLogo_name(String logo_name) {
                this.logo_name = logo_name;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getDepart_names() {
                return depart_names;
            }

            public void setDepart_names(String depart_names) {
                this.depart_names = depart_names;
            }

            public int getCompany_user_id() {
                return company_user_id;
            }

            public void setCompany_user_id(int company_user_id) {
                this.company_user_id = company_user_id;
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
                // instanceof is false for null, so equals(null) returns false; it is true for
                // subclasses of PersonBean.
                if (!(o instanceof PersonBean)) {
                    return false;
                }
                // Objects.equals treats two null ids as equal, so all beans without an id match
                // one another and collapse to a single entry in a set.
                return Objects.equals(id, ((PersonBean) o).id);
            }

            @Override
            public int hashCode() {
                // Objects.hashCode gives 0 for a null id, which fits the null-equals-null case, so
                // equal beans always share a hash.
                return Objects.hashCode(id);
            }
        }
    }
}
