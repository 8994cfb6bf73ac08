package com.veldelia.asbm.base.utils;

/**
 * Error log of the safety-management part, written through garden's LoggerUtil.
 */
public class LoggerUtil {

    public static void e(String msg) {
        com.veldelia.garden.common.utils.LoggerUtil.e(msg);
    }
}
