/*
 * Carries only the id of the site whose full record is requested. The id comes from the tapped
 * list entry.
 */
package com.veldelia.garden.resourcemanagement.operatingsite.bean;

/**
 * Request body of viewOperatingSitePresenter, POST /Site/SiteManagement.
 */
public class RequestOperatingSiteViewBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
