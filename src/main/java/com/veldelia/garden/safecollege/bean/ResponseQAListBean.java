/*
 * Holds one response: a DataBean whose list gives each help question an int id and a title string.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Help questions.
 */
public class ResponseQAListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set; nothing here sorts or pages the list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Reads 0 when unset. Rows do not override equals, so they compare by identity and are
             * matched by reading this id.
             */
            private int id;
            /**
             * Stays null if no title was set, so a caller that shows it must check first.
             */
            private String question_title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getQuestion_title() {
                return question_title;
            }

            public void setQuestion_title(String question_title) {
                this.question_title = question_title;
            }
        }
    }
}
