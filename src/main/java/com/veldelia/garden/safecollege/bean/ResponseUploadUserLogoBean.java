package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * The stored path of an uploaded user logo.
 */
public class ResponseUploadUserLogoBean extends ResponseDefaultBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
