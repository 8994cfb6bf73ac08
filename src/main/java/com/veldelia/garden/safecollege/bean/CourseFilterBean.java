/*
 * Holds the course filter choices as a Serializable bean. It stores several parallel forms of the
 * same selections: sources as a string, an array and a list of beans, and categories as an array
 * and a list of label/category beans. Each setter changes only its own field, so callers have to
 * update the related forms together. The string fields start as "", while the arrays and lists
 * start as null.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseFilterBean implements Serializable {
    /**
     * Every String field starts as "", so these getters return non-null until a setter is given
     * null.
     */
    private String push_name = "";
    private String id = "";
    private String name = "";
    private String label_name = "";
    private String industry_ids = "";
    /**
     * Changing source_ids does not update source_id_arr or sourceBeans, and the reverse is also
     * true.
     */
    private String source_ids = "";

    public String getSource_ids() {
        return source_ids;
    }

    public void setSource_ids(String source_ids) {
        this.source_ids = source_ids;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean's state.
     */
    public String[] getSource_id_arr() {
        return source_id_arr;
    }

    public void setSource_id_arr(String[] source_id_arr) {
        this.source_id_arr = source_id_arr;
    }

    /**
     * Stays null until setSource_id_arr is called.
     */
    private String[] source_id_arr;
    /**
     * Source beans from the source list response, stored beside the id forms above.
     */
    private List<ResponseSourceListBean.DataBean> sourceBeans;

    public List<ResponseSourceListBean.DataBean> getSourceBeans() {
        return sourceBeans;
    }

    public void setSourceBeans(List<ResponseSourceListBean.DataBean> sourceBeans) {
        this.sourceBeans = sourceBeans;
    }

    public String[] getCategory_id_arr() {
        return category_id_arr;
    }

    public void setCategory_id_arr(String[] category_id_arr) {
        this.category_id_arr = category_id_arr;
    }

    public ArrayList<LabelAndCategoryBean> getLabelAndCategoryBeans() {
        return labelAndCategoryBeans;
    }

    /**
     * Requires an ArrayList rather than any List, matching the field type.
     */
    public void setLabelAndCategoryBeans(ArrayList<LabelAndCategoryBean> labelAndCategoryBeans) {
        this.labelAndCategoryBeans = labelAndCategoryBeans;
    }

    /**
     * Like the source array, this is null by default and independent of labelAndCategoryBeans.
     */
    private String[] category_id_arr;
    private ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;
    /**
     * These four time strings come in pairs numbered 1 and 2. Each pair is stored as is, with no
     * check on format or order.
     */
    private String course_publish_time1 = "";
    private String course_publish_time2 = "";
    private String course_study_time1 = "";
    private String course_study_time2 = "";

    public String getPush_name() {
        return push_name;
    }

    public void setPush_name(String push_name) {
        this.push_name = push_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getIndustry_ids() {
        return industry_ids;
    }

    public void setIndustry_ids(String industry_ids) {
        this.industry_ids = industry_ids;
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
}
