package com.veldelia.garden.policy.bean;

/**
 * Request body of getAllParentCompany, POST /WebApi/FindCompany/getAllParentCompany.
 */
public class RequestGetAllParentCompanyBean {
}
