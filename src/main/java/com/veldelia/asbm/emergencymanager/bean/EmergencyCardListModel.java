/*
 * Response wrapper for the emergency card list: ResponseDefaultBean supplies the shared response
 * fields, and data holds the count and the cards.
 */
package com.veldelia.asbm.emergencymanager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急处置卡列表
 */
public class EmergencyCardListModel extends ResponseDefaultBean implements Serializable {

    /**
     * This is null until set, so callers reaching getData().getList() should check both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of the cards and their count.
     */
    public static class DataBean implements Serializable {

        /**
         * The count is a string, not a number, so parse it before doing arithmetic with it.
         */
        private String count;
        private List<EmergencyCardBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<EmergencyCardBean> getList() {
            return list;
        }

        public void setList(List<EmergencyCardBean> list) {
            this.list = list;
        }
    }
}
