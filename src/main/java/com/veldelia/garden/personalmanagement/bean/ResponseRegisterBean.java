package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * 注册结果
 */
public class ResponseRegisterBean extends ResponseDefaultBean {
}
