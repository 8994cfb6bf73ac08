/*
 * The paged list response for cards. data holds a count and the current page's list. Each ListBean
 * carries what RVStartUpCardListAdapter shows: type name, status and is_reback for statusName,
 * content, place, times, an optional company name, and the type id that decides the analysis
 * action.
 */
package com.veldelia.asbm.startupcard.report.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 动工卡分页列表（申报、待审核、政府端）
 */
public class ResponseStartUpCardListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Arrives as text, so numeric use needs parsing, and a null or non-numeric value makes
         * Integer.parseInt throw.
         */
        private String count;
        /**
         * Only the current page; appending pages is up to the caller.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean implements Serializable {
        private String id;
        /**
         * Compared as the exact text "4" by the card list adapter to show the analysis action.
         */
        private String type_id;
        private String type_name;
        private String content;
        private String place;
        private String start_time;
        private String end_time;
        /**
         * "0" reads as awaiting review in statusName and any other value as reviewed, unless
         * is_reback overrides it.
         */
        private String status;
        /**
         * The value "1" makes statusName report a rejection whatever status holds.
         */
        private String is_reback;
        /**
         * May be null; the card list adapter then leaves the company prefix out.
         */
        private String company_name;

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

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }
}
