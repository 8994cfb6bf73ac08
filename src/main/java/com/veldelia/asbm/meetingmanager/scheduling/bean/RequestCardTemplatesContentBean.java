/*
 * Request body for creating a check-card template: the owning company, the creator, a period, a
 * common flag, a name and the check items. Only setters are declared, and an unset id stays 0.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新增体检卡模板的请求参数
 */
public class RequestCardTemplatesContentBean implements Serializable {

    private int company_id;
    private int create_user_id;
    private int period_id;
    private int is_common;
    private String card_template_name;
    /**
     * Each entry pairs an item with its content. This nested type is separate from the one in the
     * edit request, though it has the same shape.
     */
    private List<CheckBean> check_items;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public void setCard_template_name(String card_template_name) {
        this.card_template_name = card_template_name;
    }

    public void setCheck_items(List<CheckBean> check_items) {
        this.check_items = check_items;
    }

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
