package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of shareholderInformation, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseShareholderInformationBean extends ResponseDefaultBean {
}
