package com.veldelia.asbm.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the safety-management part. Weeks start on Monday; a week or quarter is given as
 * its number in the year ("7", "3"), as the statistics requests send it.
 */
public class DateUtil {

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date string2Date(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    /**
     * @param timestamp a Unix time in seconds, as the list rows carry it
     * @return the day as yyyy-MM-dd
     * @throws NumberFormatException when timestamp is not a number
     */
    public static String getDate2YYYYMMDD2(String timestamp) {
        return date2String(new Date(Long.parseLong(timestamp.trim()) * 1000L), "yyyy-MM-dd");
    }

    public static String getWeekOfYear(Date date) {
        return String.valueOf(calendar(date).get(Calendar.WEEK_OF_YEAR));
    }

    public static String getSeasonOfYear(Date date) {
        return String.valueOf(calendar(date).get(Calendar.MONTH) / 3 + 1);
    }

    /**
     * A calendar at date with the week rule that week numbers here follow.
     */
    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        return calendar;
    }
}
