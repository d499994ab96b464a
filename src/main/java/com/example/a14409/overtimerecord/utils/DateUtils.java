/*
 * Thin wrappers over the blankj TimeUtils converters between millis, Date and pattern text.
 */
package com.example.a14409.overtimerecord.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public class DateUtils {
    /** "星期三". */
    public static String weekStr(long millis) {
        return TimeUtils.getChineseWeek(millis);
    }

    public static String getDate(String millis) {
        // Takes millis as decimal text and returns the full "yyyy-MM-dd HH:mm:ss" form; text that
        // is not a long throws NumberFormatException.
        return l2s(Long.parseLong(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /** 00:00 of the day. */
    public static long longTo00(long millis) {
        // The round trip through the day's text drops the time of day, so any moment maps to that
        // day's midnight.
        return getLongDate(l2s(millis, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    public static long getLongDate(String date, String pattern) {
        return TimeUtils.string2Millis(date, pattern);
    }

    public static String l2s(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String dateToString(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }
}
