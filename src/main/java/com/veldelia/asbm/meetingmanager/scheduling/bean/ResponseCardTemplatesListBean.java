/*
 * Parsed reply for the check-card template list: the base response fields come from
 * ResponseDefaultBean, and data carries a count plus one ListBean per template, read only through
 * getters. Every nested type implements Serializable, so any of them can travel as an Intent
 * extra.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡内容库（体检卡模板）列表
 */
public class ResponseCardTemplatesListBean extends ResponseDefaultBean implements Serializable {

    /**
     * No setter is declared, so this stays null unless the parsed reply supplies a data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Here count arrives as a String, unlike the int count in
         * ResponseClassMeetingTrainingBean, so it must be parsed before any arithmetic.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String card_template_name;
            private String period_id_name;
            private int period_id;
            /**
             * 0: 未被体检卡使用
             */
            private int has_rel;

            public String getId() {
                return id;
            }

            public String getCard_template_name() {
                return card_template_name;
            }

            public String getPeriod_id_name() {
                return period_id_name;
            }

            public int getPeriod_id() {
                return period_id;
            }

            public int getHas_rel() {
                return has_rel;
            }
        }
    }
}
