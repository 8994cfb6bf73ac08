package com.veldelia.garden.common.bean;

/**
 * One key/value row of a details list; the value may hold HTML.
 */
public class DetailsBean {

    private String key;
    private String value;

    public DetailsBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
