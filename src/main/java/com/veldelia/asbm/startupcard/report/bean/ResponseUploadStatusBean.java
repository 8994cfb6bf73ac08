/*
 * Upload response: the shared status fields of ResponseDefaultBean plus a single string payload in
 * data.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 上传图片的结果，data 是图片地址
 */
public class ResponseUploadStatusBean extends ResponseDefaultBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
