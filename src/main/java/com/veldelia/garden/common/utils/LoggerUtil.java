/*
 * Static wrappers over android.util.Log.
 */
package com.veldelia.garden.common.utils;

import android.util.Log;

/**
 * Log output under one tag.
 */
public class LoggerUtil {

    private static final String TAG = "garden";

    public static void e(Object msg) {
        // String.valueOf accepts any object and turns null into "null", so callers can log values
        // without checking them.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
