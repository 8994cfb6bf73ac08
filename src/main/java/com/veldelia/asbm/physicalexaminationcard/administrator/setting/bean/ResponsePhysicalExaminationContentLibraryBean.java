/*
 * Parsed response for the examination item content library. data.list holds item and content text
 * pairs, each with an is_common marker and a check flag for selection.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检项目内容库
 */
public class ResponsePhysicalExaminationContentLibraryBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String item;
            private String content;
            /**
             * is_common is a String here but an int in RequestCardTemplatesBean, so comparisons
             * must use the string form.
             */
            private String is_common;
            /**
             * A selection flag like the one in ResponseCardTemplatesBean; it is false until
             * something sets it.
             */
            private boolean check;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIs_common() {
                return is_common;
            }

            public void setIs_common(String is_common) {
                this.is_common = is_common;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
