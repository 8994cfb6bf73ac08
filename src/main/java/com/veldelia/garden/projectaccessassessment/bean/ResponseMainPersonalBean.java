package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of mainPersonal, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseMainPersonalBean extends ResponseDefaultBean {
}
