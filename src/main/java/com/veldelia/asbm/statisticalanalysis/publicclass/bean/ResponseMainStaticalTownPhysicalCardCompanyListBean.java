/*
 * Maps a company-list response for the town physical statistic: a data object with a week start
 * string, a count and a list of company rows, each row holding an int id, a name, two int counts
 * and a boolean flag. Every nested class is Serializable too, which Java serialization needs to
 * write the outer bean with its data filled in.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMainStaticalTownPhysicalCardCompanyListBean extends ResponseDefaultBean implements Serializable {
    /**
     * Null when nothing has set it, so getData() can return null for a response without a data
     * object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String week_start_time;
        /**
         * Nothing here ties count to the size of list; a missing value reads as 0.
         */
        private int count;
        private List<ListBean> list;

        public String getWeek_start_time() {
            return week_start_time;
        }

        public void setWeek_start_time(String week_start_time) {
            this.week_start_time = week_start_time;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int company_id;
            private String name;
            private int set_count;
            private int tibao_count;
            //动工卡未提报的行（本地标记）
            private boolean dongGongCardUnPost;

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

            public boolean isDongGongCardUnPost() {
                return dongGongCardUnPost;
            }

            /**
             * As a primitive it reads false until set to true.
             */
            public void setDongGongCardUnPost(boolean dongGongCardUnPost) {
                this.dongGongCardUnPost = dongGongCardUnPost;
            }
        }
    }
}
