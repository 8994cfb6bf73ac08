package com.veldelia.garden.resourcemanagement.plot.bean;

/**
 * Request body of viewPlot, POST /Land/LandInfo.
 */
public class RequestPlotViewBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
