/*
 * BigDecimal helpers that turn text into sums and numbers into short display strings.
 */
package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ComputeNumber {
    /** The sum of the numbers; an empty one counts as 0. */
    public static BigDecimal add(String... numbers) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String number : numbers) {
            // Null and "" are skipped, so add("1.5", "", "2") is 3.5; any other text must parse as
            // a decimal.
            if (!TextUtils.isEmpty(number)) sum = sum.add(new BigDecimal(number));
        }
        return sum;
    }

    /** At most 2 decimals, no trailing zeros, then the unit: 2.5 and "h" give "2.5h". */
    public static String format(double number, String unit) {
        // toPlainString keeps 100 as "100" where stripTrailingZeros alone would print 1E+2; 2.005
        // rounds to "2.01".
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + unit;
    }
}
