package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of courtNotice, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseCourtNoticeBean extends ResponseDefaultBean {
}
