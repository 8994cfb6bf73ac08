package com.veldelia.asbm.base.basebean;

import java.io.Serializable;

/**
 * The safety-management response envelope. It is the garden envelope ({@code status}, {@code msg}),
 * so both parts of the app read one answer shape; subclasses add their own {@code data}.
 */
public class ResponseDefaultBean extends com.veldelia.garden.common.bean.ResponseDefaultBean implements Serializable {
}
