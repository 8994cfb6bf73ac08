/*
 * Reply bean whose data holds three lists of the same row type, all, yes and no. Each row carries
 * a String id, a name and two int counts, arrangements and meetings.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMainStaticalTownMeetingCardBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The three lists are separate arrays in the reply. The class does not derive yes or no
         * from all, so each list holds only what the server sent for it.
         */
        private List<ListBean> all;
        private List<ListBean> yes;
        private List<ListBean> no;

        public List<ListBean> getAll() {
            return all;
        }

        public void setAll(List<ListBean> all) {
            this.all = all;
        }

        public List<ListBean> getYes() {
            return yes;
        }

        public void setYes(List<ListBean> yes) {
            this.yes = yes;
        }

        public List<ListBean> getNo() {
            return no;
        }

        public void setNo(List<ListBean> no) {
            this.no = no;
        }

        /**
         * One row type serves all three lists, so code can switch between them without converting
         * rows; the row is Serializable and holds only Strings and ints.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            /**
             * Both counts are plain ints; for example, arrangements 5 and meetings 3 can be
             * compared or subtracted directly, giving 2.
             */
            private int arrangements;
            private int meetings;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getArrangements() {
                return arrangements;
            }

            public void setArrangements(int arrangements) {
                this.arrangements = arrangements;
            }

            public int getMeetings() {
                return meetings;
            }

            public void setMeetings(int meetings) {
                this.meetings = meetings;
            }
        }
    }
}
