package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ids of the study objects a course or an auto-push rule is pushed to.
 */
public class ResponseViewCourseGroupBean extends ResponseDefaultBean implements Serializable {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
