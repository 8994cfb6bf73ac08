/*
 * Holds a list of risk labels, each carrying only a name; the activity reads it both for one
 * project's labels and for the full label set, turning each entry into its name and treating a
 * null list as no labels.
 */
package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of labelsList, GET /Project/projects/type/tagList.
 */
public class ResponseLabelsBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
