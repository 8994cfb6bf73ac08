/*
 * Holds the filter choices for a statistics query as plain mutable state, with one getter and
 * setter per field and no logic of its own. The four time values are kept as strings exactly as
 * set, with no parsing or ordering check. The text fields start as empty strings, while the lists
 * and arrays start as null. It implements Serializable, so a filled instance can travel in a
 * Bundle or Intent extra, provided the objects it holds can be serialized too.
 */
package com.veldelia.garden.safecollege.bean;

import java.io.Serializable;
import java.util.List;

public class StatsFilterBean implements Serializable {

    private String name = "";//请求课程名称
    /**
     * The publish and study times each come as a numbered pair of strings; nothing here checks
     * that either pair is filled, formatted or in order.
     */
    private String course_publish_time1 = "";
    private String course_publish_time2 = "";
    private String course_study_time1 = "";
    private String course_study_time2 = "";

    /**
     * Starts null until setCompanyBeans is called, unlike the string fields, so readers must allow
     * for a null list.
     */
    private List<ResponseGetCompanyListBean.DataBean.ListBean> companyBeans; //所有企业
    /**
     * The selected company ids are held twice, as one string and as an array. The setters are
     * independent, so a caller that changes one form must update the other itself.
     */
    private String company_ids = "";
    private String[] company_id_arr;

    /**
     * The source fields mirror the company trio: the list starts null, the ids string starts
     * empty, and only the caller keeps the array in step.
     */
    private List<ResponseSourceListBean.DataBean> sourceBeans; //所有课程来源
    private String source_ids = "";
    private String[] source_id_arr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_ids() {
        return company_ids;
    }

    public void setCompany_ids(String company_ids) {
        this.company_ids = company_ids;
    }

    public String[] getCompany_id_arr() {
        return company_id_arr;
    }

    public void setCompany_id_arr(String[] company_id_arr) {
        this.company_id_arr = company_id_arr;
    }

    public String getCourse_publish_time1() {
        return course_publish_time1;
    }

    public void setCourse_publish_time1(String course_publish_time1) {
        this.course_publish_time1 = course_publish_time1;
    }

    public String getCourse_publish_time2() {
        return course_publish_time2;
    }

    public void setCourse_publish_time2(String course_publish_time2) {
        this.course_publish_time2 = course_publish_time2;
    }

    public String getCourse_study_time1() {
        return course_study_time1;
    }

    public void setCourse_study_time1(String course_study_time1) {
        this.course_study_time1 = course_study_time1;
    }

    public String getCourse_study_time2() {
        return course_study_time2;
    }

    public void setCourse_study_time2(String course_study_time2) {
        this.course_study_time2 = course_study_time2;
    }

    public List<ResponseGetCompanyListBean.DataBean.ListBean> getCompanyBeans() {
        return companyBeans;
    }

    public void setCompanyBeans(List<ResponseGetCompanyListBean.DataBean.ListBean> companyBeans) {
        this.companyBeans = companyBeans;
    }

    public String getSource_ids() {
        return source_ids;
    }

    public void setSource_ids(String source_ids) {
        this.source_ids = source_ids;
    }

    public String[] getSource_id_arr() {
        return source_id_arr;
    }

    public void setSource_id_arr(String[] source_id_arr) {
        this.source_id_arr = source_id_arr;
    }

    public List<ResponseSourceListBean.DataBean> getSourceBeans() {
        return sourceBeans;
    }

    public void setSourceBeans(List<ResponseSourceListBean.DataBean> sourceBeans) {
        this.sourceBeans = sourceBeans;
    }


}
