package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of getSelfFeeList, GET /Member/V1Rest/getSelfFeeList.
 */
public class ResponseGetSelfFeeListBean extends ResponseDefaultBean {
}
