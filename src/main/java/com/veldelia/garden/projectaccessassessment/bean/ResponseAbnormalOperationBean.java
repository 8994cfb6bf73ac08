package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of abnormalOperation, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseAbnormalOperationBean extends ResponseDefaultBean {
}
