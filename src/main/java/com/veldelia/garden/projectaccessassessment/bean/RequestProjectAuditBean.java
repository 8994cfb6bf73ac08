/*
 * Carries the audit decision that MainProjectAccessmentActivity sends: the project id, the acting
 * user's id read from shared preferences, and a status code, which that screen sets to 1 for its
 * approve button and 2 for its reject button.
 */
package com.veldelia.garden.projectaccessassessment.bean;

/**
 * Request body of projectAudit, POST /Project/projects/type/verifyProject.
 */
public class RequestProjectAuditBean {
    private String id;
    private String user_id;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
