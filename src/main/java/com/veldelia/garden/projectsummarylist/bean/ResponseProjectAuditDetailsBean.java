package com.veldelia.garden.projectsummarylist.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of projectAuditDetails, GET /Project/projectsLogs.
 */
public class ResponseProjectAuditDetailsBean extends ResponseDefaultBean {
}
