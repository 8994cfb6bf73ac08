package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

/**
 * Request body of taxInformation, POST /Rpc/Tax; {@code method} tells the call apart from companyTax.
 */
public class RequestTaxInformationBean {
    private String method = "taxInformation";
    private String member_id;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
