/*
 * Response with a check-card template's check items, each an item and its content. Unlike the
 * outer data, an item can be read and changed through its setters.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡模板详情：检查项目
 */
public class ResponseCardDetailBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CheckBean> check_items;

        /**
         * Reads the check_items field under a camel-case getter name.
         */
        public List<CheckBean> getCheckItems() {
            return check_items;
        }

        public static class CheckBean implements Serializable {
            private String item;
            private String content;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
