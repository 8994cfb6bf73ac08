package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of getConfigureAuditList, GET /Project/projectsExamineInfo.
 */
public class ResponseConfigureAuditDepartmentBean extends ResponseDefaultBean {
}
