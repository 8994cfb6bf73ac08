package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of bussinessInformation, GET /Company/apiInfo/gongshang.
 */
public class ResponseBussinessInformationBean extends ResponseDefaultBean {
}
