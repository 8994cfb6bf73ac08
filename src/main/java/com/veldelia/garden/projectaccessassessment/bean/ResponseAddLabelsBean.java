package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of addLabel, POST /Project/projects/type/tags.
 */
public class ResponseAddLabelsBean extends ResponseDefaultBean {
}
