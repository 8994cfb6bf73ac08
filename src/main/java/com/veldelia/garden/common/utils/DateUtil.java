/*
 * Static helpers that format Date values as text and turn server timestamps into Dates.
 */
package com.veldelia.garden.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String date2String(Date date, String pattern) {
        // A new formatter is made on each call, using the device's default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * @param timeStamp epoch seconds, as the server sends them
     */
    public static Date timeStamp2Date(String timeStamp) {
        // Seconds times 1000 gives milliseconds, so "1" is one second after the epoch; non-numeric
        // text throws NumberFormatException.
        return new Date(Long.parseLong(timeStamp) * 1000);
    }
}
