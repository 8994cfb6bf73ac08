package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of investmentEvent, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseInvestmentEventBean extends ResponseDefaultBean {
}
