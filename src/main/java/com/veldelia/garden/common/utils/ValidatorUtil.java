package com.veldelia.garden.common.utils;

public class ValidatorUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobile(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 6-16 characters with at least two of: letters, digits, symbols.
     */
    public static boolean isPassword(String password) {
        if (password.length() < 6 || password.length() > 16) {
            return false;
        }
        int kinds = 0;
        if (password.matches(".*[A-Za-z].*")) {
            kinds++;
        }
        if (password.matches(".*\\d.*")) {
            kinds++;
        }
        if (password.matches(".*[^A-Za-z\\d].*")) {
            kinds++;
        }
        return kinds >= 2;
    }
}
