/*
 * Reply carrying one group's rules as a single object. Only keywords is read; it is shown in a
 * dialog after a fixed label, with the group name as the dialog title.
 */
package com.veldelia.garden.policy.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of viewGroupingRules, POST /WebApi/GroupCollect/viewSubscribeGroup.
 */
public class ResponseViewGroupRulesBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Appended to the label as received, without splitting.
     */
    public static class DataBean {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}
