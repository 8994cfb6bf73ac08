/*
 * Holds a response whose data is a list of entries, each with an icon string and a title string.
 * All of it is Serializable.
 */
package com.veldelia.asbm.personmanage.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseIndexBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * icon is stored as a plain string. Nothing here shows how it is resolved into an image.
     */
    public static class DataBean implements Serializable {
        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
