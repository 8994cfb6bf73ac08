/*
 * Holds one session object in a public static field that any class may read or replace.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;

/**
 * 当前会话（内存中），个人中心用它提供可切换的单位列表；退出登录时置空
 */
public class LoginInfo {

    public static ResponseNewSessionBean.DataBean.SessionBean info;
}
