package com.veldelia.asbm.base.utils;

import android.content.Context;

/**
 * The user's permissions by module, group and action (e.g. MEETINGARRANGEMENT / ITEMS / ADD), as
 * the session grants them. A permission is granted while its stored value is not empty.
 */
public class UserPermissionUtil {

    private static String key(String module, String group, String action) {
        return "permission/" + module + "/" + group + "/" + action;
    }

    public static boolean getPermission(Context context, String module, String group, String action) {
        return EmptyUtils.isNotEmpty(SpUtils.getString(context, key(module, group, action), ""));
    }

    public static void savePermission(Context context, String module, String group, String action, String value) {
        SpUtils.putString(context, key(module, group, action), value);
    }
}
