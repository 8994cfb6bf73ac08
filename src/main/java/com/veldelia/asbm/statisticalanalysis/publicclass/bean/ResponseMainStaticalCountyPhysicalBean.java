/*
 * Holds a statistics response with the same layout as ResponseMainStaticalCountyEmergencyBean: a
 * DataBean with two int totals, a list of per-company rows, a nav list typed by
 * ResponseGetAllCompanyZone, and heji_company_id. The two classes share no code, so a field added
 * to one is not present in the other. Setters store the given references and getters return them
 * unchanged, with no validation. Serializable is declared on each nested level so the whole tree
 * can go through default Java serialization.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;

import java.io.Serializable;
import java.util.List;

public class ResponseMainStaticalCountyPhysicalBean extends ResponseDefaultBean implements Serializable{
    /**
     * Null until setData runs, so a response without data leaves getData returning null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * Stored as given, never summed from the list; a never-set value reads as 0.
         */
        private int has_tibao_sum;
        private int no_tibao_sum;
        /**
         * Can be null; the row counts here need not add up to the sums above.
         */
        private List<ListBean> list;
        /**
         * Element type comes from ResponseGetAllCompanyZone, tying this bean to that class's
         * nested structure.
         */
        private List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> nav;
        /**
         * An int, unlike the String company_id in ListBean, so comparing them needs a conversion
         * such as Integer.parseInt("12") == 12.
         */
        private int heji_company_id;
        public int getHas_tibao_sum() {
            return has_tibao_sum;
        }

        public void setHas_tibao_sum(int has_tibao_sum) {
            this.has_tibao_sum = has_tibao_sum;
        }

        public int getNo_tibao_sum() {
            return no_tibao_sum;
        }

        public void setNo_tibao_sum(int no_tibao_sum) {
            this.no_tibao_sum = no_tibao_sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> getNav() {
            return nav;
        }

        public void setNav(List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> nav) {
            this.nav = nav;
        }

        public int getHeji_company_id() {
            return heji_company_id;
        }

        public void setHeji_company_id(int heji_company_id) {
            this.heji_company_id = heji_company_id;
        }

        /**
         * One row of the list; unset int fields read as 0 and unset Strings as null.
         */
        public static class ListBean implements Serializable{
            private String company_id;
            private String name;
            private int has_tibao;
            private int no_tibao;
            /**
             * Both has_child and has_children exist with their own accessors, and writing one does
             * not update the other.
             */
            private int has_child;
            private int has_children;
            private int is_zhishu;

            public int getIs_zhishu() {
                return is_zhishu;
            }

            public void setIs_zhishu(int is_zhishu) {
                this.is_zhishu = is_zhishu;
            }

            public int getHas_child() {
                return has_child;
            }

            public int getHas_children() {
                return has_children;
            }

            public void setHas_children(int has_children) {
                this.has_children = has_children;
            }

            public void setHas_child(int has_child) {
                this.has_child = has_child;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHas_tibao() {
                return has_tibao;
            }

            public void setHas_tibao(int has_tibao) {
                this.has_tibao = has_tibao;
            }

            public int getNo_tibao() {
                return no_tibao;
            }

            public void setNo_tibao(int no_tibao) {
                this.no_tibao = no_tibao;
            }
        }
    }
}
