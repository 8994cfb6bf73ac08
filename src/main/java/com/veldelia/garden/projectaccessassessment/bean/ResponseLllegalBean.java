package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of lllegal, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseLllegalBean extends ResponseDefaultBean {
}
