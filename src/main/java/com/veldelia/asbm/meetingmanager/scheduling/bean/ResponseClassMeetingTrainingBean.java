/*
 * Parsed reply for the training-plan library list: data holds an int count and one ListBean per
 * plan, with its text fields, a related flag and a list of LabelBean. ClassMeetingTrainingSetTag
 * reads a ListBean from the select_tag Intent extra and turns each LabelBean into a tag entry.
 * Reading it from an extra needs every nested type, LabelBean included, to be Serializable.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 培训教案库列表
 */
public class ResponseClassMeetingTrainingBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Because count is a primitive int, a reply without it leaves the Java default of 0 rather
         * than null.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String detail;
            private String upload_user;
            private String upload_time;
            private String icon;
            private String file_path;
            /**
             * 0: 未关联班前会记录
             */
            private int related;
            /**
             * May be null; ClassMeetingTrainingSetTag checks for null before copying the labels
             * into its selected list.
             */
            private List<LabelBean> label;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public String getUpload_user() {
                return upload_user;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public String getIcon() {
                return icon;
            }

            public String getFile_path() {
                return file_path;
            }

            public int getRelated() {
                return related;
            }

            public List<LabelBean> getLabel() {
                return label;
            }

            /**
             * Carries the same id and name pair as
             * ResponseClassMeetingTrainingTagBean.DateBean.ListBean; ClassMeetingTrainingSetTag
             * builds one of those from each label so that tags compare by id.
             */
            public static class LabelBean implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
