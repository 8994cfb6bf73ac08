package com.veldelia.garden.projectsummarylist.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of getProjectVersionInfo, GET /Project/versionInfo.
 */
public class ResponseVersionInfoFileBean extends ResponseDefaultBean {
}
