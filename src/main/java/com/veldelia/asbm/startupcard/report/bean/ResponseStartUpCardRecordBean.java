/*
 * The detail response for one card, carrying the same scalar fields as a list row plus persons,
 * companies, measures, pictures and analysis data. Its lists reuse the element types of other
 * screens. Persons are ResponseStartUpThirdCompanyWorkerBean.DataBean, companies
 * ResponseStartUpThirdCompanyBean.DataBean and measures ResponseSafetyMeasuresBean.DataBean, so
 * they can go straight to RVStartUpCardThirdWorkerAdapter and
 * RVStartUpAddAgainThirdCompanyAdapter. Analysis data comes in type_list, where backup_field_8
 * holds an untyped obj that must be turned into the ConfinedSpaceWorkAnalysisBean shape before its
 * entries can be read.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一张动工卡的内容：申报信息、作业人员、第三方企业、安全措施、照片和分析数据
 */
public class ResponseStartUpCardRecordBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String type_id;
        private String type_name;
        private String content;
        private String place;
        private String start_time;
        private String end_time;
        /**
         * Pass it with is_reback to RVStartUpCardListAdapter.statusName to get the same wording as
         * the list.
         */
        private String status;
        private String is_reback;
        /**
         * Same element type as the worker adapter's constructor takes; for the add-again adapter
         * each person's position must also name a company row index.
         */
        private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> person;
        /**
         * Companies here compare equal to companies from the company list by id alone, so contains
         * or indexOf can match them across the two lists.
         */
        private List<ResponseStartUpThirdCompanyBean.DataBean> company;
        private List<ResponseSafetyMeasuresBean.DataBean> measures;
        private List<String> pics;
        /**
         * A list even though analysis is read from one element; it may be null or empty, so
         * readers check both before taking an element.
         */
        private List<TypeListBean> type_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(String is_reback) {
            this.is_reback = is_reback;
        }

        public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> getPerson() {
            return person;
        }

        public void setPerson(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> person) {
            this.person = person;
        }

        public List<ResponseStartUpThirdCompanyBean.DataBean> getCompany() {
            return company;
        }

        public void setCompany(List<ResponseStartUpThirdCompanyBean.DataBean> company) {
            this.company = company;
        }

        public List<ResponseSafetyMeasuresBean.DataBean> getMeasures() {
            return measures;
        }

        public void setMeasures(List<ResponseSafetyMeasuresBean.DataBean> measures) {
            this.measures = measures;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<TypeListBean> type_list) {
            this.type_list = type_list;
        }
    }

    /**
     * 分析数据：标准值和已填的具体分析（backup_field_8）
     */
    public static class TypeListBean implements Serializable {
        /**
         * Holds the three standard values; copy them one to one into
         * RequestAddAnalysisDataBean.BiaoZhunDataBean when resubmitting.
         */
        private BiaozhunBean biaozhun;
        private BackupField8Bean backup_field_8;

        public BiaozhunBean getBiaozhun() {
            return biaozhun;
        }

        public void setBiaozhun(BiaozhunBean biaozhun) {
            this.biaozhun = biaozhun;
        }

        public BackupField8Bean getBackup_field_8() {
            return backup_field_8;
        }

        public void setBackup_field_8(BackupField8Bean backup_field_8) {
            this.backup_field_8 = backup_field_8;
        }
    }

    /**
     * The same three field names as the standards in the analysis request and as the readings in
     * each entry, which is how a reading pairs with its standard.
     */
    public static class BiaozhunBean implements Serializable {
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

    /**
     * Declared as Object so any shape survives deserialization; the runtime type depends on the
     * deserializer, so reading juti takes a cast or a conversion to
     * ConfinedSpaceWorkAnalysisBean.ObjBean.
     */
    public static class BackupField8Bean implements Serializable {
        private Object obj;

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }
    }
}
