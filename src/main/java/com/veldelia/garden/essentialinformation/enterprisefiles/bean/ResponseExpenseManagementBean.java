package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of expenseManagement, GET /Member/V1Rest/getFeeRuleList.
 */
public class ResponseExpenseManagementBean extends ResponseDefaultBean {
}
