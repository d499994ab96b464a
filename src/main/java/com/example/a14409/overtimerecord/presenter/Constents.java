/*
 * Shared enums and static totals; the order of the OverTime constants is used as an index
 * elsewhere.
 */
package com.example.a14409.overtimerecord.presenter;

public class Constents {
    /** Overtime kinds; each has an hourly pay and a multiple of the base hourly pay in the settings. */
    public enum OverTime {
        /**
         * Ordinals 0 to 2 index the overtime_kinds string array and the totals array in
         * OvertimeSql, so reordering these breaks both.
         */
        WEEKEND, SUNDAY, FESTIVAL;

        /**
         * WEEKEND gives "WEEKEND_money".
         */
        public String getMoneyKey() {
            return name() + "_money";
        }

        public String getMultipleKey() {
            return name() + "_multiple";
        }
    }

    public enum OverTime_Type {ALL, EMPTY, WORK, LEAVE}

    /** Overtime hours and pay of the last month shown. */
    public static double WORKTIME, OVERTIME;
    /** Overtime and leave records of the last month shown. */
    public static int WORKDAYS, LEAVEDAYS;
}
