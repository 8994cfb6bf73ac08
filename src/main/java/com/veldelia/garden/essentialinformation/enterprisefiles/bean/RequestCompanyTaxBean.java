package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

/**
 * Request body of companyTax, POST /Rpc/Tax; {@code method} tells the call apart from taxInformation.
 */
public class RequestCompanyTaxBean {
    private String method = "companyTax";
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
