/*
 * Reads this app's own versionCode and versionName from PackageManager.
 */
package com.veldelia.garden.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class UpdateUtil {

    public static int getVersionCode(Context context) {
        try {
            // If the package is not found, 0 is returned here and getVersionName returns an empty
            // string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
