package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of accountInformation, GET /Member/V1Rest/getBankAccountList.
 */
public class ResponseAccountInformationBean extends ResponseDefaultBean {
}
