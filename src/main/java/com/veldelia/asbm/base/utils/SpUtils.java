package com.veldelia.asbm.base.utils;

import android.content.Context;

/**
 * The safety-management settings. They live in the garden settings file
 * ({@link com.veldelia.garden.common.utils.SpUtils#FILE_NAME}), so the login data that garden
 * stores and the ids stored here are one set.
 */
public class SpUtils {

    public static String getString(Context context, String key, String defValue) {
        return com.veldelia.garden.common.utils.SpUtils.getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        com.veldelia.garden.common.utils.SpUtils.putString(context, key, value);
    }
}
