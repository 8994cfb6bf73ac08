package com.veldelia.asbm.base.utils;

/**
 * Empty checks of the safety-management part: null, "", and empty collections, maps and arrays
 * are empty, as in garden's EmptyUtils.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        return com.veldelia.garden.common.utils.EmptyUtils.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
