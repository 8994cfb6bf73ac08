/*
 * Parsed reply for a company's team list, where data is a bare list of id and name pairs.
 * MainScheduleActivity shows the names in a picker and sends the chosen id as class_id.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司的班组列表
 */
public class ResponseClassesBean extends ResponseDefaultBean implements Serializable {

    /**
     * MainScheduleActivity.getClasses replaces a null value with an empty list.
     */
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
