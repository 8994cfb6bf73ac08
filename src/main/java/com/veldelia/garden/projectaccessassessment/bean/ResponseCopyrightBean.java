package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of copyright, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseCopyrightBean extends ResponseDefaultBean {
}
