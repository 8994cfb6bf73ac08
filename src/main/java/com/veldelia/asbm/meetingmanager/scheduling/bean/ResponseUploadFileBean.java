/*
 * Parsed upload reply: the base response fields plus one string in data, which has no setter.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 上传文件的返回：data 为文件保存后的路径
 */
public class ResponseUploadFileBean extends ResponseDefaultBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
