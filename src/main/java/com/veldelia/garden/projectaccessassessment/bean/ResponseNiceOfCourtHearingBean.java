package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of noticeOfCourtHearing, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseNiceOfCourtHearingBean extends ResponseDefaultBean {
}
