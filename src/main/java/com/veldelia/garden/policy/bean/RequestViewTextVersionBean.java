package com.veldelia.garden.policy.bean;

/**
 * Request body of textVersion, POST /Rpc/DataContent.
 */
public class RequestViewTextVersionBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
