/*
 * Holds a response for one level of the zone tree. zone_nav is the path of parent levels, and zone
 * holds the zones at this level. ZoneBean overrides equals and hashCode on id alone, so list
 * lookups and hash collections treat zones with the same id as one. ZoneNavBean keeps identity
 * equality. All nested types are Serializable.
 */
package com.veldelia.asbm.personmanage.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAllCompanyZone extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        //当前层级的上级路径
        private List<ZoneNavBean> zone_nav;
        //当前层级的区域
        private List<ZoneBean> zone;

        public List<ZoneNavBean> getZone_nav() {
            return zone_nav;
        }

        public void setZone_nav(List<ZoneNavBean> zone_nav) {
            this.zone_nav = zone_nav;
        }

        public List<ZoneBean> getZone() {
            return zone;
        }

        public void setZone(List<ZoneBean> zone) {
            this.zone = zone;
        }

        /**
         * Equal by id, so a filter handed back through an Intent still finds its zones.
         */
        public static class ZoneBean implements Serializable {
            /**
             * id is the whole of ZoneBean's identity. Changing it after a bean goes into a HashSet
             * or HashMap makes that entry unreachable.
             */
            private int id;
            private String name;
            /**
             * has_children is a raw int read as-is. It plays no part in equality.
             */
            private int has_children;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHas_children() {
                return has_children;
            }

            public void setHas_children(int has_children) {
                this.has_children = has_children;
            }

            @Override
            public boolean equals(Object o) {
                // Only id is compared. Zone id 5 named "A" equals zone id 5 named "B", so a list's
                // contains or remove matches on id alone. A null argument fails the instanceof
                // check and gives false.
                return o instanceof ZoneBean && ((ZoneBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // Returning id keeps hashCode in step with equals: equal ids give equal hashes,
                // for example 5 and 5.
                return id;
            }
        }

        /**
         * This class has no equals override, so two nav entries with the same id are still
         * unequal.
         */
        public static class ZoneNavBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
