/*
 * Holds the post list reply: data wraps a count and a list of posts, each with id, name,
 * department, security level, hazards and control measures, all kept as strings. The screen shows
 * count as given and turns security_level into a level name. When saving an edit, it sends back
 * id, danger and measures.
 */
package com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位列表及其安全风险等级（0-5）；管控表中还有每个岗位的危险因素和管控措施
 */
public class ResponseRoleListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of the posts and their count.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as text and shown without checks, so it need not match the list size.
         */
        private String count;
        /**
         * Its order sets the row positions on the screen: a tap at position n edits element n.
         */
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
             * Sent back under the id key when this post's edit is saved.
             */
            private String id;
            private String name;
            private String department_name;
            /**
             * A number in text form, e.g. "3" or "3.0"; values from 1 to 5 get a level name, and
             * anything else shows as 未评级.
             */
            private String security_level;
            private String danger;
            private String measures;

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

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getSecurity_level() {
                return security_level;
            }

            public void setSecurity_level(String security_level) {
                this.security_level = security_level;
            }

            public String getDanger() {
                return danger;
            }

            public void setDanger(String danger) {
                this.danger = danger;
            }

            public String getMeasures() {
                return measures;
            }

            public void setMeasures(String measures) {
                this.measures = measures;
            }
        }
    }
}
