package com.veldelia.garden.projectaccessassessment.bean;

/**
 * Request body of the company-record queries, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class RequestQueryApiInfoBean {
}
