/*
 * Holds the company filter choices as a Serializable bean. The selected industry and qualification
 * beans are kept as lists, and label, industry and category ids are kept as strings or a string
 * list. The class only stores these values and keeps none of them in step with the others.
 */
package com.veldelia.garden.safecollege.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyFilterBean implements Serializable {
    /**
     * The list fields start as null until a setter is called, unlike the two id strings.
     */
    private List<ResponseIndustryListBean.DataBean.IndustryBean> industry_arr;
    private List<ResponseQualificationListBean.DataBean> qualification_arr;

    public List<ResponseIndustryListBean.DataBean.IndustryBean> getIndustry_arr() {
        return industry_arr;
    }

    public void setIndustry_arr(List<ResponseIndustryListBean.DataBean.IndustryBean> industry_arr) {
        this.industry_arr = industry_arr;
    }

    /**
     * Starts as "", so the getter never returns null unless null is set explicitly.
     */
    private String label_ids = "";

    public String getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(String label_ids) {
        this.label_ids = label_ids;
    }

    private String industry_ids = "";
    /**
     * Kept separately from industry_ids; neither one is derived from the other.
     */
    private List<String> category_id_arr;

    public String getIndustry_ids() {
        return industry_ids;
    }

    public void setIndustry_ids(String industry_ids) {
        this.industry_ids = industry_ids;
    }

    public List<String> getCategory_id_arr() {
        return category_id_arr;
    }

    public void setCategory_id_arr(List<String> category_id_arr) {
        this.category_id_arr = category_id_arr;
    }

    public List<ResponseQualificationListBean.DataBean> getQualification_arr() {
        return qualification_arr;
    }

    public void setQualification_arr(List<ResponseQualificationListBean.DataBean> qualification_arr) {
        this.qualification_arr = qualification_arr;
    }
}
