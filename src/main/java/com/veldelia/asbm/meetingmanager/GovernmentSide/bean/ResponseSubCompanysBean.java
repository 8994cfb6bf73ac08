/*
 * Holds the reply listing the user's company and its sub-companies: a count and a list of entries,
 * each with a company id, name and area. The fields have getters only, so values arrive by
 * reflection during deserialization. RVCompanyAdapter shows the name and area of each entry.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 当前登录人的公司和子公司
 */
public class ResponseSubCompanysBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String company_id;
            private String name;
            private String area;

            public String getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
