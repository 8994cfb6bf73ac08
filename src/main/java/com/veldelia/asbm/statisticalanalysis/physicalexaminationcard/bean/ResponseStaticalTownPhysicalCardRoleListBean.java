/*
 * Reply bean with the posts of one company. count holds a post total and list holds one entry per
 * post. PhysicalExaminationCardStaticsActivity turns each list entry into a two-line row: the post
 * name on the first line, and a text built from its card and report counts on the second.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡统计: the posts of one company, each with its cards and reports in the period.
 */
public class ResponseStaticalTownPhysicalCardRoleListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int count; //岗位数
        /**
         * The activity loops over this directly, so a reply must carry a list; an empty list
         * leaves the screen with no rows.
         */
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
         * One post. The screen copies name and the two counts into a map row keyed name and count.
         */
        public static class ListBean implements Serializable {
            private String role_id;
            private String name; //岗位名称
            private int set_count; //体检卡数
            /**
             * Worked example of the second line: set_count 3 and tibao_count 7 give 体检卡3张，提报7次.
             */
            private int tibao_count; //提报次数

            public String getRole_id() {
                return role_id;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSet_count() {
                return set_count;
            }

            public void setSet_count(int set_count) {
                this.set_count = set_count;
            }

            public int getTibao_count() {
                return tibao_count;
            }

            public void setTibao_count(int tibao_count) {
                this.tibao_count = tibao_count;
            }
        }
    }
}
