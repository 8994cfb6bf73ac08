/*
 * Body for matched-content requests. group_id holds one subscription group's id, or an empty
 * string when sent from the match-content dialog. user_id comes from stored preferences, and the
 * activity fixes paging at page 1, size 20.
 */
package com.veldelia.garden.policy.bean;

/**
 * Request body of matchContentExactly, POST /WebApi/GroupCollect/subscribeList.
 */
public class RequestMatchContentExactlyBean {
    private String group_id;
    private String user_id;
    private int page;
    private int size;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
