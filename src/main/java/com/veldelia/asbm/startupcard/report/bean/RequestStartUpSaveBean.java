/*
 * The request body for declaring a card. It gathers the type and third-party flag, the step2
 * choices of companies and persons, then the step-three work details with measures and pictures.
 * The measures use ResponseSafetyMeasuresBean.DataBean as their element type, so items fetched
 * from the measures list can be sent back after their type and person are filled in. Every scalar
 * is a String and nothing here checks values, so completeness and order of times rest on the
 * caller.
 */
package com.veldelia.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 动工卡申报：作业类型、是否第三方作业、第二步的单位和人员、第三步的作业信息
 */
public class RequestStartUpSaveBean implements Serializable {
    private String company_id;
    private String user_id;
    private String type_id;
    /**
     * Kept as text; this class gives its values no meaning.
     */
    private String is_third_company;
    /**
     * Stays null until the second step's choices are set.
     */
    private Step2Bean step2;
    private String content;
    private String place;
    /**
     * Start and end are plain strings; this bean does not check that the start comes before the
     * end.
     */
    private String start_time;
    private String end_time;
    /**
     * Shares its element type with ResponseSafetyMeasuresBean and the card record, so a change to
     * that class changes this request too.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> measures;
    /**
     * A list of strings; this class does not care what each string holds.
     */
    private List<String> pics;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getIs_third_company() {
        return is_third_company;
    }

    public void setIs_third_company(String is_third_company) {
        this.is_third_company = is_third_company;
    }

    public Step2Bean getStep2() {
        return step2;
    }

    public void setStep2(Step2Bean step2) {
        this.step2 = step2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<ResponseSafetyMeasuresBean.DataBean> getMeasures() {
        return measures;
    }

    public void setMeasures(List<ResponseSafetyMeasuresBean.DataBean> measures) {
        this.measures = measures;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Holds the second step's choices as two pairs, company_type with the company list and
     * person_type with the person list, each list of plain strings.
     */
    public static class Step2Bean implements Serializable {
        private String company_type;
        private List<String> company;
        private String person_type;
        private List<String> person;

        public String getCompany_type() {
            return company_type;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public List<String> getCompany() {
            return company;
        }

        public void setCompany(List<String> company) {
            this.company = company;
        }

        public String getPerson_type() {
            return person_type;
        }

        public void setPerson_type(String person_type) {
            this.person_type = person_type;
        }

        public List<String> getPerson() {
            return person;
        }

        public void setPerson(List<String> person) {
            this.person = person;
        }
    }
}
