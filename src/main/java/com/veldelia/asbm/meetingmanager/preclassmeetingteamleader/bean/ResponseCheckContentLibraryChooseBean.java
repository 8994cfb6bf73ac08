/*
 * Response for a page of the check-content library. data holds the total count and the entries.
 * Each entry has an id, its content text, a related flag and a list of option names. Only getters
 * are declared.
 */
package com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 检查内容库列表
 */
public class ResponseCheckContentLibraryChooseBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The total is kept as text.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String content;
            /**
             * 0: 未关联班前会记录
             */
            private int related;
            /**
             * The option names offered for the entry.
             */
            private List<ItemOptionBean> item_option;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getRelated() {
                return related;
            }

            public List<ItemOptionBean> getItem_option() {
                return item_option;
            }

            public static class ItemOptionBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
