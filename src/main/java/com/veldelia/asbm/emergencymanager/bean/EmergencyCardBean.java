/*
 * Serializable holder for one emergency card row. It keeps the card's id and name, the role's id
 * and name, and creation and update times, all as plain strings. It is filled and read only
 * through its getters and setters.
 */
package com.veldelia.asbm.emergencymanager.bean;

import java.io.Serializable;

/**
 * 一张应急处置卡（列表的一行）：岗位、名称和时间戳。
 */
public class EmergencyCardBean implements Serializable {

    private String id;
    private String name;
    /**
     * role_id and role_name are stored independently, and nothing here keeps them consistent.
     */
    private String role_id;
    private String role_name;
    /**
     * Both timestamps are kept as text exactly as set, with no parsing or formatting.
     */
    private String create_time;
    private String update_time;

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

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
