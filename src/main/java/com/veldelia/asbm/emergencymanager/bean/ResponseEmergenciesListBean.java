/*
 * Response wrapper for the emergencies that can be chosen on an emergency card, with their
 * handling measures. ResponseDefaultBean supplies the shared response fields, and data holds the
 * count and a list of EmergencyContentBean entries. Each entry holds an id, a name, programme text
 * and a note, all as strings.
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 可选的突发事件及其处置措施（应急处置卡使用）
 */
public class ResponseEmergenciesListBean extends ResponseDefaultBean implements Serializable {

    /**
     * This is null until set, so check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of the list and the count shown above it.
     */
    public static class DataBean implements Serializable {

        /**
         * The count is kept as a string and must be parsed for numeric use.
         */
        private String count;
        private List<EmergencyContentBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<EmergencyContentBean> getList() {
            return list;
        }

        public void setList(List<EmergencyContentBean> list) {
            this.list = list;
        }

        /**
         * ResponseViewEmergencyBean.DataBean.emergencies reuses this exact type, so changing its
         * fields changes both responses.
         */
        public static class EmergencyContentBean implements Serializable {

            private String id;
            private String name;
            /**
             * The programme holds the handling measures text, and the note is extra free text;
             * neither is validated.
             */
            private String programme;
            private String note;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProgramme() {
                return programme;
            }

            public void setProgramme(String programme) {
                this.programme = programme;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }
        }
    }
}
