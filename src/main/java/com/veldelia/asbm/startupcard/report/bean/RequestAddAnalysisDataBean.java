/*
 * The request body for submitting a card's analysis data, made of the card id, a type string, and
 * a data block with the list of entries and one set of standard values. Its nested classes mirror
 * the response side: JuTiDataBean has the same seven fields as
 * ConfinedSpaceWorkAnalysisBean.JutiBean, and BiaoZhunDataBean the same three as
 * ResponseStartUpCardRecordBean.BiaozhunBean. Building a request is therefore a field-by-field
 * copy from the loaded record plus the new entry. All values are Strings, so the caller decides
 * how numbers and times are written.
 */
package com.veldelia.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交受限空间分析数据
 */
public class RequestAddAnalysisDataBean implements Serializable {
    /**
     * Names the card the data is attached to; this bean applies no check to its format.
     */
    private String donggongka_id;
    private String type;
    /**
     * Left null unless set; the entries and standards travel only inside it.
     */
    private DataBean data;

    public String getDonggongka_id() {
        return donggongka_id;
    }

    public void setDonggongka_id(String donggongka_id) {
        this.donggongka_id = donggongka_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the entry list with the single set of standards.
     */
    public static class DataBean implements Serializable {
        /**
         * The request carries the list as a whole, so a new entry is sent together with the ones
         * already in it.
         */
        private List<JuTiDataBean> juti;
        private BiaoZhunDataBean biaozhun;

        public List<JuTiDataBean> getJuti() {
            return juti;
        }

        public void setJuti(List<JuTiDataBean> juti) {
            this.juti = juti;
        }

        public BiaoZhunDataBean getBiaozhun() {
            return biaozhun;
        }

        public void setBiaozhun(BiaoZhunDataBean biaozhun) {
            this.biaozhun = biaozhun;
        }
    }

    /**
     * One analysis entry; its field names match ConfinedSpaceWorkAnalysisBean.JutiBean one for
     * one, which keeps copying between them a matter of getter to setter.
     */
    public static class JuTiDataBean implements Serializable {
        private String fenxi_time;
        private String fenxi_user;
        private String fenxi_jiezhi;
        private String fenxi_keranqi;
        private String fenxi_yanghanliang;
        private String fenxi_buwei;
        /**
         * Passed through as text; this class gives its values no meaning.
         */
        private String status;

        public String getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One set of standard values for the whole request, covering only three of an entry's seven
     * fields, each named like the entry field it stands for.
     */
    public static class BiaoZhunDataBean implements Serializable {
        private String fenxi_jiezhi;
        private String fenxi_keranqi;
        private String fenxi_yanghanliang;

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }
    }
}
