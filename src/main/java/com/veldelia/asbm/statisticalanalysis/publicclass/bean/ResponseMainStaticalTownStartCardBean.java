/*
 * Adds no fields, so this response carries only the inherited response bean's own fields.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseMainStaticalTownStartCardBean extends ResponseDefaultBean implements Serializable {
}
