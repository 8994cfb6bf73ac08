/*
 * Response for a page of pre-shift meeting records. data holds the total count and the rows of the
 * current page. Only getters are declared, so nothing in this class changes the values.
 */
package com.veldelia.asbm.meetingmanager.preclassmeeting.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班前会记录列表
 */
public class ResponseMeetingsBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The total is kept as text, and the list screens place it inside their count label.
         */
        private String count;
        /**
         * Holds only the current page. Callers compare its size with their page size to detect the
         * end.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String class_name;
            private String user_name;
            /**
             * yyyy-MM-dd
             */
            private String date;
            private String content;

            public String getId() {
                return id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getDate() {
                return date;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
