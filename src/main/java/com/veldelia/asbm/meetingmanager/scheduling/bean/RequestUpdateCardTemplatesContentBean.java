/*
 * Request body for editing a check-card template, which it identifies by id. Only the period, name
 * and check items are set; company and creator are not part of it. Only setters are declared.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑体检卡模板的请求参数
 */
public class RequestUpdateCardTemplatesContentBean implements Serializable {

    private int id;
    private int period_id;
    private String card_template_name;
    private List<CheckBean> check_items;

    public void setId(int id) {
        this.id = id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setCard_template_name(String card_template_name) {
        this.card_template_name = card_template_name;
    }

    public void setCheck_items(List<CheckBean> check_items) {
        this.check_items = check_items;
    }

    /**
     * A distinct type from the create request's CheckBean, so item lists from one must be copied
     * field by field to use them in the other.
     */
    public static class CheckBean implements Serializable {
        private String item;
        private String content;

        public void setItem(String item) {
            this.item = item;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
