/*
 * Parsed response for the post card list. ListOfPostPhysicalExaminationCardsActivity appends
 * data.list to its rows and prints data.count in its total label. Each ListBean is one card of one
 * post and supplies the ids that the delete, edit and open-records calls send.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位体检卡列表
 */
public class ResponseAdminPhysicalExaminationCardsBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Shown verbatim in the "共…张" label and never parsed, so whatever text arrives is
         * displayed as is.
         */
        private String count;
        /**
         * The activity treats a list shorter than its page size of 20 as the last page.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * Identifies the card in the delete call and is sent as "id" in the edit request.
             */
            private String id;
            private String card_name;
            /**
             * period_id and role_id are strings, but the activity passes them through
             * Integer.parseInt, so they must be decimal numbers or the tap or edit throws.
             */
            private String period_id;
            private String period_name;
            private String role_id;
            private String role_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getPeriod_id() {
                return period_id;
            }

            public void setPeriod_id(String period_id) {
                this.period_id = period_id;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public void setPeriod_name(String period_name) {
                this.period_name = period_name;
            }

            public String getRole_id() {
                return role_id;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }
        }
    }
}
