package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of changeRecord, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseChangeRecordBean extends ResponseDefaultBean {
}
