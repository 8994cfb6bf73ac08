/*
 * The response listing safety measures. Its DataBean is also the element type of
 * RequestStartUpSaveBean.measures and of the card record's measures. A change to it therefore
 * affects fetching, saving and viewing a card alike.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 安全措施列表
 */
public class ResponseSafetyMeasuresBean extends ResponseDefaultBean implements Serializable {
    /**
     * Null when the response has no list, so callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条安全措施：type 1 涉及、0 不涉及；person 确认人
     */
    public static class DataBean implements Serializable {
        /**
         * Held as the text "1" or "0", so compare it with equals rather than parsing it.
         */
        private String type;
        private String name;
        private String person;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }
    }
}
