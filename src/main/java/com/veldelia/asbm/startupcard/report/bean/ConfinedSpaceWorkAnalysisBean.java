/*
 * Gives a typed shape, obj holding a juti list of entries, to the analysis data stored in a card's
 * backup_field_8, which ResponseStartUpCardRecordBean.BackupField8Bean carries only as an untyped
 * Object. Every entry field is a String, so times and readings stay as text. The entry fields are
 * the same seven as RequestAddAnalysisDataBean.JuTiDataBean, so an entry read here can be copied
 * field by field into a new submit request.
 */
package com.veldelia.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * backup_field_8 读成的分析数据
 */
public class ConfinedSpaceWorkAnalysisBean implements Serializable {
    /**
     * Null when the source has no obj, so readers must check it before calling getJuti.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * Holds every analysis entry for the card; null if absent, and its order is whatever the
         * source gave.
         */
        private List<JutiBean> juti;

        public List<JutiBean> getJuti() {
            return juti;
        }

        public void setJuti(List<JutiBean> juti) {
            this.juti = juti;
        }
    }

    /**
     * One analysis entry; its three fields fenxi_jiezhi, fenxi_keranqi and fenxi_yanghanliang
     * share names with the standard values in BiaozhunBean, so a reading pairs with its standard
     * by name.
     */
    public static class JutiBean implements Serializable {
        /**
         * Stored as given; nothing in this class interprets its values.
         */
        private String status;
        private String fenxi_time;
        private String fenxi_jiezhi;
        private String fenxi_yanghanliang;
        private String fenxi_buwei;
        private String fenxi_keranqi;
        private String fenxi_user;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public String getFenxi_buwei() {
            return fenxi_buwei;
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }
    }
}
