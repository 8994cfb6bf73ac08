package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One permission group: its name, the people in it and the permission nodes it grants.
 */
public class ResponseGetAccessGroupInfoBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String group_name;
        private List<ResponseMemberBindBean.DataBean.PersonBean> user;
        private List<AccessBean> access;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public List<ResponseMemberBindBean.DataBean.PersonBean> getUser() {
            return user;
        }

        public void setUser(List<ResponseMemberBindBean.DataBean.PersonBean> user) {
            this.user = user;
        }

        public List<AccessBean> getAccess() {
            return access;
        }

        public void setAccess(List<AccessBean> access) {
            this.access = access;
        }

        public static class AccessBean implements Serializable {

            private int id;
            private String name;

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

            /**
             * Two beans with the same id stand for the same item, so lists and sets find a bean
             * that was built again (from the server or an Intent) by its id.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AccessBean)) {
                    return false;
                }
                return id == ((AccessBean) o).id;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(id);
            }
        }
    }
}
