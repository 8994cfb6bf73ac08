/*
 * Reply bean whose data holds a count and a list of rows, each row with an int company_id, a name
 * and an int created_num.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMainStaticalTownEmergencyCardCompanyListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int count;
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
         * Every row field is an int or a String and the class is Serializable, so a single
         * ListBean can be put into an Intent extra.
         */
        public static class ListBean implements Serializable {
            /**
             * Unlike the String ids in the other statistic beans, company_id is an int, so it must
             * be converted with String.valueOf before it goes into a String-valued request map.
             */
            private int company_id;
            private String name;
            private int created_num;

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

            public int getCreated_num() {
                return created_num;
            }

            public void setCreated_num(int created_num) {
                this.created_num = created_num;
            }
        }
    }
}
