/*
 * Adds a single string payload to the common response fields; getData returns it as held, null
 * until assigned.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * 通用返回：status、msg 及一个字符串 data
 */
public class ResponseGetVerificationCodeBean extends ResponseDefaultBean {

    private String data;

    public String getData() {
        return data;
    }
}
