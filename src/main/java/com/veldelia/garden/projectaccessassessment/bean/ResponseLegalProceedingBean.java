package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of legalProceedings, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseLegalProceedingBean extends ResponseDefaultBean {
}
