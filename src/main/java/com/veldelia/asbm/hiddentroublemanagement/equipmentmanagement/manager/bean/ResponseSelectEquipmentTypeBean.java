/*
 * Carries a chosen equipment category as its display name and its code; the two strings are set
 * separately, and nothing here ties them together.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import java.io.Serializable;

/**
 * 选中的设备分类：名称（一级-二级-三级）和编码。
 */
public class ResponseSelectEquipmentTypeBean implements Serializable {

    private String type;
    private String code;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
