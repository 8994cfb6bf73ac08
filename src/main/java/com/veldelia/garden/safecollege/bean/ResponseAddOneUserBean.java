/*
 * Typed response for adding one user; only inherits ResponseDefaultBean.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseAddOneUserBean extends ResponseDefaultBean implements Serializable {
}
