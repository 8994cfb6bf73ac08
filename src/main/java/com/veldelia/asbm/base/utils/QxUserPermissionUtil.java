package com.veldelia.asbm.base.utils;

import android.content.Context;

/**
 * The user's permissions under flat keys (e.g. EMERGENCY_EMERGENCYPLAN_INDEX), as the session
 * grants them. A permission is granted while its stored value is not empty.
 */
public class QxUserPermissionUtil {

    private static String key(String name) {
        return "qx_permission/" + name;
    }

    public static boolean getPermission(Context context, String name) {
        return EmptyUtils.isNotEmpty(SpUtils.getString(context, key(name), ""));
    }

    public static void savePermission(Context context, String name, String value) {
        SpUtils.putString(context, key(name), value);
    }
}
