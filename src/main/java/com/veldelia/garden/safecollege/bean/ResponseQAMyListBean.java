/*
 * Holds one response: a DataBean whose list holds the user's feedback entries, each with its text
 * and a numeric time.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own feedback.
 */
public class ResponseQAMyListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * feedback_time is in epoch seconds.
         */
        public static class ListBean implements Serializable {

            private String content;
            /**
             * A long that reads 0 when unset. Millisecond APIs such as java.util.Date need seconds
             * times 1000: 1,000,000,000 becomes 1,000,000,000,000, which is past the int range, so
             * the product must be computed as a long.
             */
            private long feedback_time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getFeedback_time() {
                return feedback_time;
            }

            public void setFeedback_time(long feedback_time) {
                this.feedback_time = feedback_time;
            }
        }
    }
}
