package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of taxRefundAgreement, GET /Member/V1Rest/returnTaxAgreementList.
 */
public class ResponseTaxRefundAgreementBean extends ResponseDefaultBean {
}
