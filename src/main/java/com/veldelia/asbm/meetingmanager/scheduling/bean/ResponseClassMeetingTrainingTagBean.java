/*
 * Parsed reply for the training tag list: data.list holds one ListBean per tag, with an id and a
 * name. Unlike the other reply beans, ListBean has a constructor and equals and hashCode based on
 * id, so ClassMeetingTrainingSetTag can build entries from existing labels and test whether a tag
 * is already selected.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 培训教案标签列表
 */
public class ResponseClassMeetingTrainingTagBean extends ResponseDefaultBean implements Serializable {

    private DateBean data;

    public DateBean getData() {
        return data;
    }

    public static class DateBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String name;

            public ListBean(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * 同一标签（同 id）视为相等，已选列表按 id 去重和删除
             */
            @Override
            public boolean equals(Object o) {
                // String.valueOf turns a null id into the text null, so two tags with null ids
                // compare as equal instead of throwing.
                return o instanceof ListBean && String.valueOf(id).equals(String.valueOf(((ListBean) o).id));
            }

            @Override
            public int hashCode() {
                // Hashes the same String.valueOf(id) that equals compares, so tags that are equal
                // always produce equal hash codes.
                return String.valueOf(id).hashCode();
            }
        }
    }
}
