/*
 * Response bean for the sub-categories of one equipment category, where data is a list of code and
 * name pairs. Each entry also carries a boolean select, which stays false unless setSelect is
 * called. Nothing in the bean keeps only one entry selected, so whoever marks an entry must clear
 * the others.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 某一设备分类的下级分类
 */
public class ResponseEquipmentTypeBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个下级分类；select 只在本地标记选中的一项。
     */
    public static class DataBean implements Serializable {

        private String code;
        private String name;
        /**
         * The default of false means a newly built entry starts unmarked.
         */
        private boolean select;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
