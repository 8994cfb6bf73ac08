package com.veldelia.garden.safecollege.bean;

import com.veldelia.garden.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * Answer of a save that may ask for confirmation: status 202 means "resend with flag 1".
 */
public class ResponseSaveMemberBindBean extends ResponseDefaultBean implements Serializable {

}
