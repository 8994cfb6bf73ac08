/*
 * Wraps the latest package's download address, version code and version name, all strings, with
 * getters only.
 */
package com.veldelia.garden.personalmanagement.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

/**
 * 服务端最新安装包版本信息
 */
public class ResponseGetVersionBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String apk_url;
        /**
         * Held as text: compared as strings, "10" sorts before "9", so parse it before a numeric
         * comparison.
         */
        private String version_code;
        private String version;

        public String getApk_url() {
            return apk_url;
        }

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion() {
            return version;
        }
    }
}
