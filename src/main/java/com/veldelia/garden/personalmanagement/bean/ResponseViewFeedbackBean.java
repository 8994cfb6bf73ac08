/*
 * Extends the default response with a nested data object holding a question title and its answer;
 * both levels expose getters only.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * 问答详情
 */
public class ResponseViewFeedbackBean extends ResponseDefaultBean {

    /**
     * Null unless filled from outside this class, so callers check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String question_title;
        private String answer;

        public String getQuestion_title() {
            return question_title;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
