package com.veldelia.asbm.base.utils;

/**
 * Input checks of the safety-management forms, with garden's rules.
 */
public class ValidatorUtil {

    public static boolean isMobile(String mobile) {
        return com.veldelia.garden.common.utils.ValidatorUtil.isMobile(mobile);
    }
}
