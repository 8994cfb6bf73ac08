/*
 * Parsed reply holding one team's meeting arrangements for one month as a bare list. Each entry
 * has an id, a team name, a date, and start and end times.
 */
package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 会议安排列表（某班组某月）
 */
public class ResponseMeetingArrangementsBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String class_name;
        /**
         * yyyy-MM-dd
         */
        private String date;
        /**
         * MainScheduleActivity shows start and end joined by a dash in each list row, for example
         * 08:00-09:00.
         */
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getClass_name() {
            return class_name;
        }

        /**
         * MainScheduleActivity splits this on the dash and parses three integers, so a value
         * without three numeric parts makes parseInt throw.
         */
        public String getDate() {
            return date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
