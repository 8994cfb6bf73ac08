/*
 * Response listing department entries. Each entry carries display fields plus isLastNav and
 * isSelected flags that can be changed after parsing. Entries compare equal and hash by
 * sys_investment_workplace_id alone. Collections that rely on equals or hashCode therefore treat
 * two entries with the same id as one item, whatever their other fields hold.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSelectDepartBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Also reachable through getFlag and setFlag, which read and write this same field.
         */
        private int has_sub_department;
        private String investment_workplace_name;
        /**
         * Both booleans default to false and have setters, so list code can mark entries without
         * touching the id-based equality.
         */
        private boolean isLastNav;
        private boolean isSelected;
        private int sys_investment_workplace_id;


        public int getHas_sub_department() {
            return has_sub_department;
        }

        public void setHas_sub_department(int has_sub_department) {
            this.has_sub_department = has_sub_department;
        }

        public boolean isLastNav() {
            return isLastNav;
        }

        public void setLastNav(boolean lastNav) {
            isLastNav = lastNav;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public void setSys_investment_workplace_id(int sys_investment_workplace_id) {
            this.sys_investment_workplace_id = sys_investment_workplace_id;
        }

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public void setInvestment_workplace_name(String investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }


        /**
         * 获取Item类型，即has_sub_department
         */
        public int getFlag() {
            return has_sub_department;
        }

        /**
         * 设置Item类型，即has_sub_department
         */
        public void setFlag(int flag) {
            // Writes the same field as setHas_sub_department, so whichever of the two is called
            // last decides the value.
            this.has_sub_department = flag;
        }

        /**
         * Only the id is compared. For example, an entry with id 7 and isSelected true equals an
         * entry with id 7 and isSelected false, so List.remove or contains will match either one.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DataBean)) {
                return false;
            } else {
                DataBean body = (DataBean) obj;
                return sys_investment_workplace_id == body.sys_investment_workplace_id ;
            }
        }

        /**
         * Returns the id itself, which keeps hashing consistent with equals: equal ids give equal
         * hashes, such as 7 giving 7.
         */
        @Override
        public int hashCode() {
            return sys_investment_workplace_id;
        }
    }
}
