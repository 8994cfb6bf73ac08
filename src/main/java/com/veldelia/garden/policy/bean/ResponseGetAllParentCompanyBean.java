package com.veldelia.garden.policy.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of getAllParentCompany, POST /WebApi/FindCompany/getAllParentCompany.
 */
public class ResponseGetAllParentCompanyBean extends ResponseDefaultBean {
}
