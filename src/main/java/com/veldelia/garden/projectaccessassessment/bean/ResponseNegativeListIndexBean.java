package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of negativeListIndex, GET /Project/projects/type/negativeList.
 */
public class ResponseNegativeListIndexBean extends ResponseDefaultBean {
}
