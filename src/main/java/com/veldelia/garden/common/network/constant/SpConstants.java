/*
 * Holds fourteen string key names for login state, account, user, company, auto-update and group
 * values. Every value is distinct, so no two settings share a key.
 */
package com.veldelia.garden.common.network.constant;

public class SpConstants {
    public static final String LOGIN_FLAG = "login_flag";
    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_ID = "company_id";
    public static final String USER_ID = "user_id";
    public static final String NICK_NAME = "nick_name";
    public static final String USER_LOGO = "user_logo";
    public static final String USER_LOGO_NAME = "user_logo_name";
    public static final String IS_ADMIN = "is_admin";
    /**
     * LOGIN_STATUS and LOGIN_FLAG are separate keys, so a value stored under one is not seen under
     * the other.
     */
    public static final String LOGIN_STATUS = "login_status";
    public static final String LEVEL = "level";

    // 自动更新
    public static final String AUTO_UPDATE = "auto_update";
    //用户登录
    public static final String ACCOUNT="account";
    public static final String PASSWORD="password";

    //当前用户所属分组的ID
    public static final String GROUP_ID="group_id";
}
