/*
 * Opens the add-record form with the day, the mode and the source page as intent extras. It also
 * shows an OK-only dialog listing one line per stored record of a given day, built from the string
 * resource record_info.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.ui.activity.AddOverTimeActivty;

public class ServiceUtils {
    public static final int TYPE_OVERTIME = 0, TYPE_LEAVE = 1;
    public static final String FROMPAGE_CALENDAR = "calendar";
    /**
     * Created eagerly, so getInstance always returns this one object; startAddOverTimeActivity is
     * an instance method and needs it, while popRecordInfoDialog is static.
     */
    private static final ServiceUtils instance = new ServiceUtils();

    public static ServiceUtils getInstance() {
        return instance;
    }

    /** Opens the form for a "yyyy-MM-dd" day in TYPE_OVERTIME or TYPE_LEAVE mode. */
    public void startAddOverTimeActivity(Activity activity, String date, int type, String fromPage) {
        activity.startActivity(new Intent(activity, AddOverTimeActivty.class)
                .putExtra("date", date).putExtra("type", type).putExtra("fromPage", fromPage));
    }

    /** A dialog listing the records of a "yyyy-MM-dd" day. */
    public static void popRecordInfoDialog(Activity activity, String date) {
        // The same midnight value serves as both bounds, so the query asks for that one day;
        // CalendarTest reads a day's records the same way.
        long day = DateUtils.getLongDate(date, "yyyy-MM-dd");
        StringBuilder info = new StringBuilder();
        for (Overtime overtime : DB.overtimeDao().selectTimeSpace(day, day)) {
            info.append(activity.getString(R.string.record_info, overtime.kind,
                    ComputeNumber.format(overtime.hour, ""), Utils.doubleToString(overtime.money))).append('\n');
        }
        // With no records the message is empty and the dialog shows only the date as its title.
        new AlertDialog.Builder(activity).setTitle(date).setMessage(info).setPositiveButton(android.R.string.ok, null).show();
    }
}
