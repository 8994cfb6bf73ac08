/*
 * Holds the query values for listing card template names. All are ints except name, so unset
 * numbers stay 0 and name stays null.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;

/**
 * 体检卡模板名称的查询条件
 */
public class RequestCardTemplatesBean implements Serializable {
    private int company_id;
    private int group_id;
    private int period_id;
    /**
     * is_common is an int here but a String in ResponsePhysicalExaminationContentLibraryBean, so
     * code moving the value between them must convert it.
     */
    private int is_common;
    /**
     * p and listRows carry the same names that ListOfPostPhysicalExaminationCardsActivity sends as
     * "p" and "list_rows" for its own paged list.
     */
    private int p;
    private int listRows;
    private String name;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public int getIs_common() {
        return is_common;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getListRows() {
        return listRows;
    }

    public void setListRows(int listRows) {
        this.listRows = listRows;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
