package com.veldelia.garden.projectaccessassessment.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * Response of administrativeSanction, POST /EnterpriseRecords/EnterpriseRecords/.
 */
public class ResponseAdministrativeSanctionBean extends ResponseDefaultBean {
}
