package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of chattelMortgage, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseChattelMortgageBean extends ResponseDefaultBean {
}
