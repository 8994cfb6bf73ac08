package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of dishonestPerson, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseDishonestPersonBean extends ResponseDefaultBean {
}
