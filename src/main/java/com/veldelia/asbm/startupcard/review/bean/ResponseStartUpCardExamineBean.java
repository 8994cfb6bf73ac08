/*
 * Reply of the examine request, read by StartUpCardReviewExaminePresenter and passed on to
 * IStartUpCardExamineView. The common response fields come from ResponseDefaultBean; the card
 * details sit in the nested DataBean under data.
 */
package com.veldelia.asbm.startupcard.review.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 审核结果：卡的当前状态、下一步审核人和是否驳回
 */
public class ResponseStartUpCardExamineBean extends ResponseDefaultBean implements Serializable {
    /**
     * Left null by Gson when the JSON has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The card's status before this examine (the JSON field "status").
         */
        @SerializedName("status")
        private int statusX;
        private String current_users;
        private int is_reback;

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getCurrent_users() {
            return current_users;
        }

        public void setCurrent_users(String current_users) {
            this.current_users = current_users;
        }

        public int getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(int is_reback) {
            this.is_reback = is_reback;
        }
    }
}
