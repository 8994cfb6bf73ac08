/*
 * Holder of the member list response: data holds one DataBean per enterprise, with its id, name
 * and legal person.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of enterPriseFiles, GET /Member/V1Rest/memberList.
 */
public class ResponseEnterPriseFiles extends ResponseDefaultBean {

    /**
     * Left null when the body has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Field names match the JSON keys under Gson's default naming, so renaming one leaves it
         * unfilled; id is kept as text.
         */
        private String id;
        private String name;
        private String legal_person;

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

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }
    }
}
