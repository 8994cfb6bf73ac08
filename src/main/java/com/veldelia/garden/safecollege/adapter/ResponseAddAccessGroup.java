package com.veldelia.garden.safecollege.adapter;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 *
 * 添加权限组
 */

public class ResponseAddAccessGroup extends ResponseDefaultBean implements Serializable {
}
