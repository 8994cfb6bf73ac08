/*
 * Reply listing one column's articles on top of the shared status and message. Each entry becomes
 * a list row with the title on one line and source plus publish_time on the next. Its id is kept
 * at the same list position, so a tap can fetch that article's full text.
 */
package com.veldelia.garden.policy.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of informationView, POST /Rpc/DataContent.
 */
public class ResponseInformationViewBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String source;
        /**
         * Shown exactly as received; nothing parses or formats it.
         */
        private String publish_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }
    }
}
