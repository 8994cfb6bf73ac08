package com.veldelia.garden.common.bean;

import java.io.Serializable;

/**
 * Envelope of every response: status (200 = success) and message. Subclasses add their own data
 * field, so this class declares none.
 */
public class ResponseDefaultBean implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
