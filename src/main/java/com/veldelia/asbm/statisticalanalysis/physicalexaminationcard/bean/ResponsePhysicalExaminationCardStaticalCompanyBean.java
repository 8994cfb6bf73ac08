/*
 * Reply bean with one company's post totals. PhysicalExaminationCardStaticsActivity shows name as
 * the screen title and joins the three counts into one summary line.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 体检卡统计: one company's posts in the chosen period.
 */
public class ResponsePhysicalExaminationCardStaticalCompanyBean extends ResponseDefaultBean implements Serializable {
    /**
     * showSuccessResponse reads this without a check, so a successful reply has to carry a data
     * object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name; //企业名称
        /**
         * Worked example of the summary line: role_count 12, set_count 9 and tibao_count 5 give
         * 岗位12个，已设置体检卡9个，已提报5个.
         */
        private int role_count; //岗位数
        private int set_count; //已设置体检卡的岗位数
        private int tibao_count; //已提报的岗位数

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRole_count() {
            return role_count;
        }

        public void setRole_count(int role_count) {
            this.role_count = role_count;
        }

        public int getSet_count() {
            return set_count;
        }

        public void setSet_count(int set_count) {
            this.set_count = set_count;
        }

        public int getTibao_count() {
            return tibao_count;
        }

        public void setTibao_count(int tibao_count) {
            this.tibao_count = tibao_count;
        }
    }
}
