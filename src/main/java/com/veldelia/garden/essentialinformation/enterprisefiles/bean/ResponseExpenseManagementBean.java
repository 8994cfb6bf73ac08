/*
 * Holds a company's fee rules for the 费用规则 section. The activity turns each rule into one row
 * labelled by name, whose value joins price, 元/ and unit; for example, price 5 and unit 次 give
 * 5元/次.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of expenseManagement, GET /Member/V1Rest/getFeeRuleList.
 */
public class ResponseExpenseManagementBean extends ResponseDefaultBean {

    /**
     * A null list is read as empty, and an empty section shows a single 暂无数据 row.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String price;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
