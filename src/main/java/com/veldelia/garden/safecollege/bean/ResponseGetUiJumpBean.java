package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * Tells which safe-college screen opens.
 */
public class ResponseGetUiJumpBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * flag 1: full access, 3: trial running, 2 and 4: no access (intro and trial application).
     * expire_time is in epoch seconds.
     */
    public static class DataBean implements Serializable {

        private int flag;
        private long expire_time;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }
    }
}
