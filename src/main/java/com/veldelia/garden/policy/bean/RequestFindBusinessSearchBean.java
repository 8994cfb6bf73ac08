package com.veldelia.garden.policy.bean;

/**
 * Request body of findBusinessSearch, POST /WebApi/FindCompany/searchCompany.
 */
public class RequestFindBusinessSearchBean {
}
