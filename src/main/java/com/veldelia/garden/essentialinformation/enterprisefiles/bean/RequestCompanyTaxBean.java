package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

/**
 * Request body of companyTax, POST /Rpc/Tax.
 */
public class RequestCompanyTaxBean {
}
