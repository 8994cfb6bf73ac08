package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of noticeOfTaxArrears, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseNoticeOfTaxArrearsBean extends ResponseDefaultBean {
}
