package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of patentInformation, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponsePatentInformationBean extends ResponseDefaultBean {
}
