/*
 * Reply bean with two lists under data. nav reuses ResponseGetAllCompanyZone's ZoneNavBean type;
 * list has one row per entry, each with a String id, a name, a String yes, an int no and two int
 * flags. The layout matches ResponseMainStaticalCountyMeetingBean, except for the type of yes.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;

import java.io.Serializable;
import java.util.List;

public class ResponseMainStaticalCountyStartUpCardBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The element type is borrowed from ResponseGetAllCompanyZone, so any change to
         * ZoneNavBean changes the shape of this reply too.
         */
        private List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> nav;
        private List<ListBean> list;

        public List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> getNav() {
            return nav;
        }

        public void setNav(List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> nav) {
            this.nav = nav;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A row holds only Strings and ints and is Serializable, so one ListBean can travel as an
         * Intent extra on its own.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            /**
             * yes is a String while no is an int, so arithmetic with both needs Integer.parseInt
             * on yes first. That call throws NumberFormatException on non-numeric text; for
             * example, "4" parses to 4, and adding no 6 gives 10.
             */
            private String yes;
            private int no;
            private int is_zhishu;
            private int has_children;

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

            public String getYes() {
                return yes;
            }

            public void setYes(String yes) {
                this.yes = yes;
            }

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public int getIs_zhishu() {
                return is_zhishu;
            }

            public void setIs_zhishu(int is_zhishu) {
                this.is_zhishu = is_zhishu;
            }

            public int getHas_children() {
                return has_children;
            }

            public void setHas_children(int has_children) {
                this.has_children = has_children;
            }
        }
    }
}
