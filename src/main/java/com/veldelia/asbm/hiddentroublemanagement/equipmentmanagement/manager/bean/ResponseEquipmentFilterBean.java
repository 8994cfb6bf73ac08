/*
 * Plain holder for one equipment list filter with three independent fields; nothing here checks
 * that the code, the status id and the type name agree.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import java.io.Serializable;

/**
 * 设备列表的筛选条件：分类编码（以点分级）、使用状态（0 全部，1-4 在用/停用/报废/注销）和分类名称（一级-二级-三级）。
 */
public class ResponseEquipmentFilterBean implements Serializable {

    private String code;
    /**
     * An id that is never set stays 0, which the class comment counts as all statuses.
     */
    private int id;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
