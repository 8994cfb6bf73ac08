package com.veldelia.asbm.base.utils;

import android.content.Context;

/**
 * The installed version's name and code, as garden's UpdateUtil reads them.
 */
public class UpdateUtil {

    public static String getVersionName(Context context) {
        return com.veldelia.garden.common.utils.UpdateUtil.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return com.veldelia.garden.common.utils.UpdateUtil.getVersionCode(context);
    }
}
