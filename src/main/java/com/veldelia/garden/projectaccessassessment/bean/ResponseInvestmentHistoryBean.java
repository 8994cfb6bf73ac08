package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of investmentHistory, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseInvestmentHistoryBean extends ResponseDefaultBean {
}
