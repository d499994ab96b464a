/*
 * Computations over lists of Overtime: one filters the records by attendance period, the other
 * sums hours and money by kind and reports the totals through a callback on the caller's thread.
 */
package com.example.a14409.overtimerecord.utils;

import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class OvertimeSql {
    public interface OverTimeCallBack {
        void getOverTimes(Double[] totals);
    }

    public static OvertimeSql getOvertimeSql() {
        // Holds no state, so each call gets a fresh instance.
        return new OvertimeSql();
    }

    /**
     * The records inside the attendance period of nowTime's month: from 00:00 of the stored
     * "checking" day, one month less 1 ms.
     */
    public static List<Overtime> getCheckInOvertimes(List<Overtime> overtimes, long nowTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.longTo00(nowTime));
        // Calendar is lenient, so a checking day of 31 in a 30-day month moves to the next month's
        // 1st. The period always starts in nowTime's own month, even when nowTime's day is before
        // the checking day.
        calendar.set(Calendar.DATE, SaveShare.getNumberValue(MyApplication.getAppContext(), "checking").intValue());
        long start = calendar.getTimeInMillis();
        // The end is exclusive: a checking day of 25 covers the 25th at 00:00 up to, but not
        // including, the next month's 25th.
        calendar.add(Calendar.MONTH, 1);
        List<Overtime> inside = new ArrayList<>();
        for (Overtime overtime : overtimes) {
            // Stored dates are the day plus " 00:00:00", so each record compares at its midnight.
            long time = DateUtils.getLongDate(overtime.getDate(), "yyyy-MM-dd HH:mm:ss");
            if (time >= start && time < calendar.getTimeInMillis()) inside.add(overtime);
        }
        return inside;
    }

    /**
     * Calls back with [0] WEEKEND, [1] SUNDAY, [2] FESTIVAL, [3] other overtime hours, [4] leave hours,
     * [5] leave deduction, [6] subsidies, [7] WEEKEND, [8] SUNDAY, [9] FESTIVAL pay; sets WORKDAYS and LEAVEDAYS.
     */
    public void getOvertimesByList(List<Overtime> overtimes, OverTimeCallBack callBack) {
        Double[] totals = new Double[10];
        // A new Double[] holds nulls; filling it with 0 keeps += from unboxing null.
        Arrays.fill(totals, 0d);
        int workDays = 0, leaveDays = 0;
        for (Overtime overtime : overtimes) {
            if (Constents.OverTime_Type.LEAVE.name().equals(overtime.type)) {
                leaveDays++;
                totals[4] += overtime.hour;
                totals[5] += overtime.money;
                // Leave records add only hours and the deduction, never a kind or a subsidy.
                continue;
            }
            workDays++;
            totals[6] += overtime.subsidy;
            // Kinds not named in OverTime fall into slot 3.
            int kind = 3;
            for (Constents.OverTime overTime : Constents.OverTime.values()) {
                if (overTime.name().equals(overtime.kind)) kind = overTime.ordinal();
            }
            totals[kind] += overtime.hour;
            // Only the three named kinds add pay, into slots 7 to 9: a SUNDAY record of 2 h and 95
            // adds 2 to [1], 95 to [8] and its subsidy to [6].
            if (kind < 3) totals[kind + 7] += overtime.money;
        }
        // These are static, so every reader sees the counts of the last list summed.
        Constents.WORKDAYS = workDays;
        Constents.LEAVEDAYS = leaveDays;
        callBack.getOverTimes(totals);
    }
}
