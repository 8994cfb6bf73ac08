package com.veldelia.garden.policy.bean;

/**
 * Request body of findBusinessAdd, POST /WebApi/FindCompany/joinCompany.
 */
public class RequestFindBusinessAddBean {
}
