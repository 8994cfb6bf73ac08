package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of executorPeople, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseExecutorPeopleBean extends ResponseDefaultBean {
}
