/*
 * Holds a response whose data is a list of rating entries, each pairing a year with a level, both
 * kept as strings as received.
 */
package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of taxRating, GET /Company/apiInfo/taxlevel.
 */
public class ResponseTaxRatingBean extends ResponseDefaultBean {

    /**
     * Null until set; the order of entries is whatever the list was given, with no sorting by year
     * here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String year;
        private String level;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
