package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of companyTax, POST /Rpc/Tax.
 */
public class ResponseCompanyTaxBean extends ResponseDefaultBean {
}
