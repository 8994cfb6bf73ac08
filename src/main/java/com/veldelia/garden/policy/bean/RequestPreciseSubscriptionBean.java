/*
 * Body for listing subscription groups. The activity reads both fields from stored preferences and
 * falls back to empty strings when nothing is stored.
 */
package com.veldelia.garden.policy.bean;

/**
 * Request body of preciseSubscription, POST /WebApi/GroupCollect/subscribeGroup.
 */
public class RequestPreciseSubscriptionBean {
    private String user_id;
    private String company_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
