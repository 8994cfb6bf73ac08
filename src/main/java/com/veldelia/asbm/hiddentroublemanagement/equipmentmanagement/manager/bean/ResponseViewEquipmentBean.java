/*
 * Carries the details of a single piece of equipment. The outer object wraps one DataBean rather
 * than a page of rows, and that DataBean repeats most ListBean fields from the list response. Next
 * to usestatus, dangerFlag and result it adds usestatus_value, dangerFlag_value and result_value,
 * each stored separately, so nothing keeps a pair consistent when one side is set. It has no
 * related or usestatus_name field, so a list row cannot be copied into it field for field. All
 * values are Strings held by plain setters and stay null until set.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 查看设备详情返回的数据
 */
public class ResponseViewEquipmentBean extends ResponseDefaultBean implements Serializable {

    /**
     * The single detail payload; null until setData, and getData hands back the same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and nested, so a DataBean can be created on its own without an outer instance, and it
     * is Serializable along with its outer class.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String result_value;
        private String company_id;
        private String name;
        private String useCerNum;
        /**
         * category1 to category3 match the names of the filter keys the list screen sends, but
         * here they are only stored, never derived from one another or from category.
         */
        private String category1;
        private String category2;
        private String category3;
        private String devicenumber;
        private String category;
        private String usestatus;
        private String address;
        private String companyname;
        private String makecomname;
        private String usestatus_value;
        private String areacode;
        private String townName;
        private String dangerFlag;
        private String dangerFlag_value;
        private String jyComName;
        private String result;
        /**
         * nextDate and nextselfdate are text, as in the list row; no format is enforced, so code
         * reading them must parse them itself.
         */
        private String nextDate;
        private String nextselfdate;
        private String inspUseStatus;
        private String maintainComname;
        /**
         * item_pk keeps its underscore in getItem_pk and setItem_pk, so renaming it means renaming
         * both accessors.
         */
        private String item_pk;
        private String remark;

        /**
         * Every accessor only reads or writes its own field, with no copying or checks, so a null
         * that is set is a null that is returned.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The accessors are not in field order, and the getters and setters for dangerFlag_value
         * and usestatus_value are split apart, so find them by name rather than by position when
         * editing.
         */
        public String getResult_value() {
            return result_value;
        }

        public void setResult_value(String result_value) {
            this.result_value = result_value;
        }

        public String getDevicenumber() {
            return devicenumber;
        }

        public String getDangerFlag_value() {
            return dangerFlag_value;
        }

        public String getUsestatus_value() {
            return usestatus_value;
        }

        public void setUsestatus_value(String usestatus_value) {
            this.usestatus_value = usestatus_value;
        }

        public void setDangerFlag_value(String dangerFlag_value) {
            this.dangerFlag_value = dangerFlag_value;
        }

        public void setDevicenumber(String devicenumber) {
            this.devicenumber = devicenumber;
        }

        public String getUseCerNum() {
            return useCerNum;
        }

        public void setUseCerNum(String useCerNum) {
            this.useCerNum = useCerNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getMakecomname() {
            return makecomname;
        }

        public void setMakecomname(String makecomname) {
            this.makecomname = makecomname;
        }

        public String getUsestatus() {
            return usestatus;
        }

        public void setUsestatus(String usestatus) {
            this.usestatus = usestatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDangerFlag() {
            return dangerFlag;
        }

        public void setDangerFlag(String dangerFlag) {
            this.dangerFlag = dangerFlag;
        }

        public String getJyComName() {
            return jyComName;
        }

        public void setJyComName(String jyComName) {
            this.jyComName = jyComName;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getNextDate() {
            return nextDate;
        }

        public void setNextDate(String nextDate) {
            this.nextDate = nextDate;
        }

        public String getNextselfdate() {
            return nextselfdate;
        }

        public void setNextselfdate(String nextselfdate) {
            this.nextselfdate = nextselfdate;
        }

        public String getInspUseStatus() {
            return inspUseStatus;
        }

        public void setInspUseStatus(String inspUseStatus) {
            this.inspUseStatus = inspUseStatus;
        }

        public String getMaintainComname() {
            return maintainComname;
        }

        public void setMaintainComname(String maintainComname) {
            this.maintainComname = maintainComname;
        }

        public String getItem_pk() {
            return item_pk;
        }

        public void setItem_pk(String item_pk) {
            this.item_pk = item_pk;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCategory1() {
            return category1;
        }

        public void setCategory1(String category1) {
            this.category1 = category1;
        }

        public String getCategory2() {
            return category2;
        }

        public void setCategory2(String category2) {
            this.category2 = category2;
        }

        public String getCategory3() {
            return category3;
        }

        public void setCategory3(String category3) {
            this.category3 = category3;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
