/*
 * Label or category holder compared by value: beans with the same id and content are equal and
 * hash alike, so they work in hash sets and list lookups. Being Serializable, it can be put into
 * an Intent or Bundle.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.bean;

import java.io.Serializable;

/**
 * 标签/分类（id + 内容），按id和内容判断是否相同
 */
public class LabelAndCategoryBean implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelAndCategoryBean)) {
            return false;
        }
        LabelAndCategoryBean that = (LabelAndCategoryBean) o;
        // Each field is compared null-safely: two nulls match, while a null and a value do not.
        return (id == null ? that.id == null : id.equals(that.id))
                && (content == null ? that.content == null : content.equals(that.content));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal beans get equal hashes; with both fields null
        // the hash is 0.
        return 31 * (id == null ? 0 : id.hashCode()) + (content == null ? 0 : content.hashCode());
    }
}
