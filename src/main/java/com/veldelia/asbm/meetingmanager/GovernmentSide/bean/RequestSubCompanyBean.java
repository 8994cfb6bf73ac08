/*
 * Collects the request parameters for the sub-company list; it has setters only, and unset ints
 * stay 0 while the name and the lists stay null.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取下级公司列表的请求参数
 */
public class RequestSubCompanyBean implements Serializable {

    /**
     * With no getters, the values leave the object only by serialization; Java serialization
     * records each field by name, so renaming one changes the serialized form.
     */
    private int company_id;
    private int p;
    private int list_rows;
    private String name;
    private int include_children;
    private ArrayList<String> sub_company_id;
    private List<String> zone_company_id;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInclude_children(int include_children) {
        this.include_children = include_children;
    }

    public void setSub_company_id(ArrayList<String> sub_company_id) {
        this.sub_company_id = sub_company_id;
    }

    public void setZone_company_id(List<String> zone_company_id) {
        this.zone_company_id = zone_company_id;
    }
}
