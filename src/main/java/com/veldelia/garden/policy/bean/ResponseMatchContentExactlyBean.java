/*
 * Reply with the contents matched by one or all subscription groups. Each entry is shown as title
 * over source. Its id stays at the same list position, so tapping the row loads the full text
 * through the text request.
 */
package com.veldelia.garden.policy.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.util.List;

/**
 * Response of matchContentExactly, POST /WebApi/GroupCollect/subscribeList.
 */
public class ResponseMatchContentExactlyBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has no publish time, unlike article entries, so these rows show only two fields.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String source;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
