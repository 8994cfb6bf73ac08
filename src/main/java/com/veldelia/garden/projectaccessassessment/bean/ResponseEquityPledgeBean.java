package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of equityPledge, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseEquityPledgeBean extends ResponseDefaultBean {
}
