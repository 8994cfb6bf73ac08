/*
 * Request body for adding a training plan. Every field is a string except the label ids, which are
 * integers. Unset fields stay null. Only setters are declared.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 添加培训教案的请求参数
 */
public class RequestClassMeetingTrainingAddBean implements Serializable {

    private String company_id;
    private String upload_user_id;
    private String upload_time;
    private String title;
    private String file_path;
    private String file_size;
    /**
     * Label ids are sent as a list of integers, unlike the string-typed ids above.
     */
    private List<Integer> label;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setUpload_user_id(String upload_user_id) {
        this.upload_user_id = upload_user_id;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setLabel(List<Integer> label) {
        this.label = label;
    }
}
