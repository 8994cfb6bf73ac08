package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of taxRefundAgreementDetail, GET /Member/V1Rest/taxAgreeDetail.
 */
public class ResponseTaxRefundAgreementDetailBean extends ResponseDefaultBean {
}
