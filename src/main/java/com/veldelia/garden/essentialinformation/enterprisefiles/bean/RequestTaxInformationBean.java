package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

/**
 * Request body of taxInformation, POST /Rpc/Tax.
 */
public class RequestTaxInformationBean {
}
