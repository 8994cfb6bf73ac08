package com.veldelia.garden.policy.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of findBusinessSearch, POST /WebApi/FindCompany/searchCompany.
 */
public class ResponseFindBusinessSearchBean extends ResponseDefaultBean {
}
