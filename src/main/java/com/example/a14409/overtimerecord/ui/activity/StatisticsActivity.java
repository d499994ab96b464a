/*
 * Reads two millisecond bounds from the intent, loads the local records in that range, and lets
 * OvertimeSql sum them into a single text view.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.Utils;

/** The totals of the local records in [selectStartTime, selectEndTime]. */
public class StatisticsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0.
        long start = getIntent().getLongExtra("selectStartTime", 0), end = getIntent().getLongExtra("selectEndTime", 0);
        TextView view = new TextView(this);
        view.setPadding(48, 48, 48, 48);
        setContentView(view);
        // The callback runs synchronously after OvertimeSql has set WORKDAYS and LEAVEDAYS, so the
        // counts read below belong to this range. Overtime hours are [0] to [3], pay [7] to [9],
        // subsidies [6], leave hours [4] and the leave deduction [5]; the query runs on the main
        // thread.
        OvertimeSql.getOvertimeSql().getOvertimesByList(DB.overtimeDao().selectTimeSpace(start, end), totals -> view.setText(getString(R.string.statistics,
                DateUtils.l2s(start, "yyyy-MM-dd"), DateUtils.l2s(end, "yyyy-MM-dd"),
                ComputeNumber.format(totals[0] + totals[1] + totals[2] + totals[3], ""), Utils.doubleToString(totals[7] + totals[8] + totals[9]),
                Utils.doubleToString(totals[6]), ComputeNumber.format(totals[4], ""), Utils.doubleToString(totals[5]),
                Constents.WORKDAYS, Constents.LEAVEDAYS)));
    }
}
