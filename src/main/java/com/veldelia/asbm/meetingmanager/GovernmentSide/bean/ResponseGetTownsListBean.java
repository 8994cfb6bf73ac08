/*
 * Holds the reply listing the user's towns and communities, each entry an id and a name. The
 * fields are private with no setters, so values can only arrive through reflection, as a
 * deserializer uses.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 当前登录人的乡镇街道和社区
 */
public class ResponseGetTownsListBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
