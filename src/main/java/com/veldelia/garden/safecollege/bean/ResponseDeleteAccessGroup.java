/*
 * Typed response for deleting an access group; inherits only from ResponseDefaultBean.
 */
package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseDeleteAccessGroup extends ResponseDefaultBean implements Serializable {
}
