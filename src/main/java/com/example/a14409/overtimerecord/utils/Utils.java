/*
 * Formats numbers and calendar dates as text for display and for keys.
 */
package com.example.a14409.overtimerecord.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class Utils {
    /** 2 decimals: 75 gives "75.00". */
    public static String doubleToString(double number) {
        // valueOf goes through the double's shortest decimal form, so 2.345 rounds up to "2.35";
        // toPlainString keeps large values out of exponent notation.
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** "yyyy-MM-dd" of a 1-based month. */
    public static String CalendarSelect(int year, int month, int day) {
        // Locale.ROOT keeps the digits ASCII whatever the device language.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
