/*
 * Extends the default response with one string payload that callers can read but not set.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * 验证码校验结果，data 为该手机号对应的 user_id
 */
public class ResponseVerficationVerificationCodeBean extends ResponseDefaultBean {

    private String data;

    public String getData() {
        return data;
    }
}
