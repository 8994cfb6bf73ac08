/*
 * Carries the company id, group id, admin flag and user id as strings for the navigation request;
 * the class has setters only, so its values can be read back only through the fields themselves.
 */
package com.veldelia.garden.personalmanagement.bean;

/**
 * 首页导航栏请求参数
 */
public class RequestIndexNavigaionBean {

    private String company_id;
    private String group_id;
    private String is_admin;
    private String user_id;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
