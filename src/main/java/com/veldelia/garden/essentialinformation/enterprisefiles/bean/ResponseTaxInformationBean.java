package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of taxInformation, POST /Rpc/Tax.
 */
public class ResponseTaxInformationBean extends ResponseDefaultBean {
}
