/*
 * Carries one page of equipment rows for EquipmentManagerActivity. The outer object wraps a
 * DataBean: the activity shows its count text as it is and appends its ListBean rows to the list
 * its adapter draws. Every class here is a plain Serializable holder whose fields change only
 * through setters, with no checks and no defaults beyond Java's, so any String may be null and
 * related is 0 until set. The activity reads getData().getList() without guards, so data and list
 * must both be present whenever a page is handed to it.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备管理列表返回的数据
 */
public class ResponseEquipmentManagerBean extends ResponseDefaultBean implements Serializable {

    /**
     * The page payload; it stays null until setData is called, and getData hands back the same
     * reference, so every caller shares one instance.
     */
    private  DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Kept as a String because the activity passes it straight to TextView.setText; it is
         * never parsed, so any text, even a non-number, is shown unchanged.
         */
        private  String count;
        /**
         * Not read by the activity: its last-page test compares the list size with its own page
         * size of 15, so a different value here changes nothing there.
         */
        private int listRows;

        /**
         * Rows of one page. The activity treats a list shorter than 15 as the last page: 7 rows
         * stop further loading, while exactly 15 lets one more request run.
         */
        private  List<ListBean> list;

        public  String getCount() {
            return this.count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list the activity hands to its adapter. Apart from the int related, every
         * field is a String, so dates, flags and codes arrive and stay as text with no parsing or
         * format check.
         */
        public static class ListBean implements Serializable {

            private  String id;
            /**
             * Underscored names such as item_pk, company_id and usestatus_name carry over into
             * their accessors (getItem_pk), so renaming a field means renaming its getter and
             * setter with it.
             */
            private String item_pk;
            private  String name;
            private  String useCerNum;
            private  String devicenumber;
            private  String category;
            /**
             * category1 to category3 share their names with the filter keys that
             * EquipmentManagerActivity.getRequest fills. There, a selected code goes to one of the
             * three according to how many dot-separated parts it has.
             */
            private  String category1;
            private  String category2;
            private  String category3;
            private  String areacode;
            private   String townName;
            private   String company_id;
            private   String companyname;
            private  String makecomname;
            private  String usestatus;
            private  String address;
            private  String dangerFlag;
            private   String jyComName;
            private  String result;
            /**
             * Both dates are plain Strings, so comparing or sorting them works on text, not on
             * time values.
             */
            private  String nextDate;
            private  String nextselfdate;
            private   String inspUseStatus;
            private  String maintainComname;
            private   String remark;
            /**
             * The only primitive field, so an unset value reads as 0 rather than null; code
             * checking it cannot tell an absent value from zero.
             */
            private   int related;
            private String usestatus_name;

            /**
             * The accessors below only read and write their own field; none copies, trims or
             * validates, so a row edited in place changes what every holder of that row sees.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUsestatus_name() {
                return usestatus_name;
            }

            public void setUsestatus_name(String usestatus_name) {
                this.usestatus_name = usestatus_name;
            }

            public int getRelated() {
                return related;
            }

            public void setRelated(int related) {
                this.related = related;
            }

            public String getDevicenumber() {
                return devicenumber;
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

            public  String getName() {
              return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public  String getAreacode() {
                return this.areacode;
            }

            public void setAreacode(String areacode) {
                this.areacode = areacode;
            }

            public String getTownName() {
                return townName;

            }

            public void setTownName(String townName) {
                this.townName= townName;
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

            public  String getResult() {
                return this.result;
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

            public  String getNextselfdate() {
                return this.nextselfdate;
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
}
