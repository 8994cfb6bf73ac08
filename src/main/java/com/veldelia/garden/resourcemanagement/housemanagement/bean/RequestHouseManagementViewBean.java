package com.veldelia.garden.resourcemanagement.housemanagement.bean;

/**
 * Request body of viewHouse, POST /House/HouseManagement.
 */
public class RequestHouseManagementViewBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
