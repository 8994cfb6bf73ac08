/*
 * Holds a count response: the base response plus a DataBean with a total, a created count and an
 * uncreated count. Plain getters and setters store the values as given. Nothing enforces total ==
 * created_num + uncreate_num; values 10, 7 and 2 would be kept unchanged.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseMainStaticalTownEmergencyCardBean extends ResponseDefaultBean implements Serializable{
    /**
     * Null until setData is called; callers read counts through getData, so they must null-check
     * it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        //统计总数
        private int total;
        //已生成
        private int created_num;
        //未生成
        private int uncreate_num;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCreated_num() {
            return created_num;
        }

        public void setCreated_num(int created_num) {
            this.created_num = created_num;
        }

        public int getUncreate_num() {
            return uncreate_num;
        }

        public void setUncreate_num(int uncreate_num) {
            this.uncreate_num = uncreate_num;
        }
    }
}
