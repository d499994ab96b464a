/*
 * Keeps numbers as strings in the default preferences of blankj's SPStaticUtils and reads them
 * back as BigDecimal. The salary and the work-day count use the fixed keys SALARY and WORK_DAY.
 */
package com.example.a14409.overtimerecord.utils;

import com.blankj.utilcode.util.SPStaticUtils;

import java.math.BigDecimal;

public class SalaryUtils {
    public static final String SALARY = "salary", WORK_DAY = "workDay";

    public static void setNumber(String key, String number) {
        SPStaticUtils.put(key, number);
    }

    /** 0 when unset. */
    public static BigDecimal getNumber(String key) {
        // A stored string that is not a decimal number makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(SPStaticUtils.getString(key, "0"));
    }

    public static BigDecimal getSalary() {
        return getNumber(SALARY);
    }

    public static float getWorkDay() {
        return getNumber(WORK_DAY).floatValue();
    }
}
