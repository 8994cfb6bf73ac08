package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of outBoundInvesment, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseOutBoundInvestmentBean extends ResponseDefaultBean {
}
