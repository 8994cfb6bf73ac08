/*
 * Maps a company-list response for the town post-card statistic: a count and a list of rows, each
 * with a company id, a name and an int report value, all Serializable so the whole response
 * serializes together.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMainStaticalTownPostCardCardCompanyListBean extends ResponseDefaultBean implements Serializable {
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

        public static class ListBean implements Serializable {
            /**
             * A String here, while the physical company-list rows hold company_id as an int, so
             * comparing ids across the two needs a conversion.
             */
            private String company_id;
            private String name;
            /**
             * An int, so a missing value reads as 0.
             */
            private int report;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getReport() {
                return report;
            }

            public void setReport(int report) {
                this.report = report;
            }
        }
    }
}
