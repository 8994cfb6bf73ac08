/*
 * Carries a single int count in data; if the field is never filled it stays 0, which looks the
 * same as a real zero.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * Number of the company's staff.
 */
public class ResponseGetUserCountBean extends ResponseDefaultBean implements Serializable {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
