package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of taxRating, GET /Company/apiInfo/taxlevel.
 */
public class ResponseTaxRatingBean extends ResponseDefaultBean {
}
