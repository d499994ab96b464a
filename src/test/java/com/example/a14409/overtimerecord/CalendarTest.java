/*
 * Robolectric tests of the main calendar screen. Each test seeds Overtime rows through
 * DB.overtimeDao(), opens MainActivity and waits until loading fills the attendance period, then
 * checks month totals, day colours, the add-record form and the statistics page. Day cells are
 * found by their number text and clicked, and the intent they fire is started by hand through
 * TestSupport, since Robolectric does not start activities on its own. Every date is built from
 * the current month, so the tests hold whenever they run, and tearDown destroys all started
 * screens.
 */
package com.example.a14409.overtimerecord;

import static com.example.a14409.overtimerecord.TestSupport.click;
import static com.example.a14409.overtimerecord.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents.OverTime;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Read once per test instance, so every date in a test refers to the same month and the same
     * today.
     */
    private final Calendar now = Calendar.getInstance();
    private final int today = now.get(Calendar.DATE);

    @Before
    public void setUp() {
        // Runs before each test and writes "checking" as "1" to the save_share preferences that
        // SaveShare reads.
        SaveShare.saveValue(TestSupport.context(), "checking", "1");
    }

    @After
    public void tearDown() {
        // Destroys every activity started through TestSupport, so none carries over into the next
        // test.
        TestSupport.destroyStarted();
    }

    /**
     * months shifts away from the current month, and month + 1 turns Calendar's 0-based month into
     * the 1-based one CalendarSelect takes; in January, day(1, 3) gives the year's "-02-03" date.
     */
    private String day(int months, int day) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, months);
        return Utils.CalendarSelect(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
    }

    private void record(String day, String type, String kind, double hour, double subsidy, double money) {
        Overtime overtime = new Overtime();
        // The time of day is fixed at midnight, in the same "yyyy-MM-dd HH:mm:ss" form that the
        // server test writes.
        overtime.date = day + " 00:00:00";
        overtime.type = type;
        overtime.kind = kind;
        overtime.hour = hour;
        overtime.subsidy = subsidy;
        overtime.money = money;
        DB.overtimeDao().insert(overtime);
    }

    private List<Overtime> todaysRecords() {
        // Midnight of today is both bounds, the same single-day query popRecordInfoDialog makes.
        long day = TimeUtils.string2Millis(day(0, today), "yyyy-MM-dd");
        return DB.overtimeDao().selectTimeSpace(day, day);
    }

    private MainActivity calendar() throws InterruptedException {
        MainActivity main = TestSupport.start(MainActivity.class, null);
        // The attendance period is filled once the records have loaded, which can finish on
        // another thread, so the test polls instead of reading at once.
        TestSupport.waitFor(() -> !text(main, R.id.attendence).isEmpty());
        return main;
    }

    private TextView dayView(Activity main, int day) {
        // Relies on the calendar view making each day a TextView whose text is its number; the
        // first match is returned.
        for (TextView view : TestSupport.texts(main.findViewById(R.id.calendarView), new ArrayList<>())) {
            if (view.getText().toString().equals(String.valueOf(day))) return view;
        }
        throw new AssertionError("no day " + day);
    }

    private Intent clickDay(Activity main, int day) {
        dayView(main, day).performClick();
        // Hands back the intent the click fired, or null if it fired none; the form itself is not
        // started here.
        return shadowOf(main).getNextStartedActivity();
    }

    private String period(int months) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, months);
        int m = month.get(Calendar.MONTH) + 1;
        // For February of a common year this gives "02月01日——02月28日".
        return String.format(Locale.ROOT, "%02d月01日——%02d月%02d日", m, m, month.getActualMaximum(Calendar.DATE));
    }

    private int mark(Activity main, int day) {
        // Only marked days get a ColorDrawable background from the calendar view, so this is meant
        // for marked days; an unmarked one fails here.
        return ((ColorDrawable) dayView(main, day).getBackground()).getColor();
    }

    private void enter(Activity form, int id, String value) {
        click(form, id);
        // The clicked field opens an AlertDialog whose view is the EditText; confirming it and
        // idling the looper applies the value.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText(value);
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * NumberPicker.setValue does not call value-change listeners, so the assertions that follow
     * rely on the form reading the pickers when it saves.
     */
    private void duration(Activity form, int hours, int minutes) {
        ((NumberPicker) form.findViewById(R.id.wheel_view_hour)).setValue(hours);
        ((NumberPicker) form.findViewById(R.id.wheel_view_min)).setValue(minutes);
    }

    @Test
    public void localRecordsWhenNoServerAnswers() throws Exception {
        // Only current-month WORK records add up: 85 + 50 = 135.00 money and 2 + 1 = 3 hours over
        // 2 days. The LEAVE record is the one leave day, and next month's 75 is left out. With no
        // server answering, all of this comes from the local database.
        record(day(0, 3), "WORK", "WEEKEND", 2, 10, 85);
        record(day(0, 4), "WORK", "SUNDAY", 1, 0, 50);
        record(day(0, 5), "LEAVE", "事假", 4, 0, 100);
        record(day(1, 3), "WORK", "FESTIVAL", 1, 0, 75);
        MainActivity main = calendar();
        assertEquals("135.00", text(main, R.id.overtimes_money));
        assertEquals("3", text(main, R.id.overtimes_hour));
        assertEquals("2", text(main, R.id.overtimes_days));
        assertEquals("1", text(main, R.id.leave_days));
        assertEquals(period(0), text(main, R.id.attendence));
        assertTrue(text(main, R.id.tv_month_day).endsWith(TimeUtils.getChineseWeek(now.getTime())));
        // Day 3 carries a record, so the calendar colours it.
        assertEquals(0xFFAACC44, mark(main, 3));

        // Day 5 holds a LEAVE record, so the form opens in leave mode; day 10 holds none and opens
        // in overtime mode.
        Intent form = clickDay(main, 5);
        assertEquals(day(0, 5), form.getStringExtra("date"));
        assertEquals(ServiceUtils.TYPE_LEAVE, form.getIntExtra("type", -1));
        assertEquals(ServiceUtils.TYPE_OVERTIME, clickDay(main, 10).getIntExtra("type", -1));

        // Moving to the next month reloads the totals in the background, leaving only the FESTIVAL
        // record's 75.00.
        click(main, R.id.calendar_right);
        TestSupport.waitFor(() -> text(main, R.id.overtimes_money).equals("75.00"));
        assertEquals(period(1), text(main, R.id.attendence));
    }

    @Test
    public void serverRecordsAreMarked() throws Exception {
        File records = File.createTempFile("records", ".txt");
        // One record is in this month and one three months ahead, so only 75.00 may be counted.
        Files.write(records.toPath(), ("{\"date\":\"" + day(0, 3) + " 00:00:00\",\"type\":\"WORK\",\"kind\":\"FESTIVAL\",\"hour\":1,\"money\":75}\n"
                + "{\"date\":\"" + day(3, 3) + " 00:00:00\",\"type\":\"WORK\",\"kind\":\"FESTIVAL\",\"hour\":1,\"money\":75}\n").getBytes(StandardCharsets.UTF_8));
        // The JVM's java launcher runs the server source file directly with port 18080 and the
        // temp file; stderr is merged into its output stream.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/OvertimeServer.java",
                "18080", records.getPath()).redirectErrorStream(true).start();
        try {
            // Blocks until the process prints a first line or closes its output, so the screen
            // queries only after the process has written something.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            MainActivity main = calendar();
            assertEquals("75.00", text(main, R.id.overtimes_money));
            assertEquals(0xFFAACC44, mark(main, 3));
        } finally {
            // Stops the process even when an assertion fails, freeing the port for later runs.
            server.destroy();
        }
    }

    @Test
    public void overtimeSavedAfterZeroDurationIsRefused() throws Exception {
        // A Sunday hourly amount of 50, stored under OverTime.SUNDAY's money key.
        SalaryUtils.setNumber(OverTime.SUNDAY.getMoneyKey(), "50");
        MainActivity main = calendar();
        Activity form = TestSupport.start(clickDay(main, today));
        // Saving before any duration is picked must be refused with the zero_duration toast.
        click(form, R.id.btn_save);
        assertEquals(form.getString(R.string.zero_duration), ShadowToast.getTextOfLatestToast());
        duration(form, 2, 30);
        // Picks the list row at SUNDAY's ordinal, so the popup's rows must follow the enum order.
        click(form, R.id.tv_overtime_spinner);
        ((RecyclerView) form.findViewById(R.id.take_pop_list)).getChildAt(OverTime.SUNDAY.ordinal()).performClick();
        enter(form, R.id.money_subsidy, "10");
        // 2 h 30 min is 2.5 hours, and 2.5 × 50 + subsidy 10 = 135.00.
        assertEquals("135.00", text(form, R.id.money));
        click(form, R.id.btn_save);

        Overtime saved = todaysRecords().get(0);
        assertEquals("SUNDAY", saved.kind);
        assertEquals(2.5, saved.hour, 0);
        assertEquals(135, saved.money, 0);
        assertEquals("135.00", text(main, R.id.overtimes_money));
        assertEquals(day(0, today), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertTrue(form.isFinishing());
    }

    @Test
    public void leaveSavedThenDeleted() throws Exception {
        MainActivity main = calendar();
        Activity form = TestSupport.start(clickDay(main, today));
        click(form, R.id.tv_type_leave);
        duration(form, 4, 0);
        // Leave money is hours times the hourly amount: 4 × 20 = 80.
        enter(form, R.id.tv_record_money_one_hour, "20");
        click(form, R.id.btn_save);
        assertEquals(80, todaysRecords().get(0).money, 0);
        assertEquals("LEAVE", todaysRecords().get(0).type);
        assertEquals("1", text(main, R.id.leave_days));

        // Reopening a day that now has a leave record shows the leave details; deleting that
        // record clears the day and the leave count.
        form = TestSupport.start(clickDay(main, today));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_leave_info).getVisibility());
        click(form, R.id.btn_delete);
        assertTrue(todaysRecords().isEmpty());
        assertEquals("0", text(main, R.id.leave_days));
        assertTrue(form.isFinishing());
    }

    @Test
    public void detailShowsTotalsOfThePeriod() throws Exception {
        // The statistics cover this month only. Overtime is 2 h with 85.00 money and a 10.00
        // subsidy, leave is 4 h with 100.00, and next month's record is left out.
        record(day(0, 3), "WORK", "WEEKEND", 2, 10, 85);
        record(day(0, 4), "LEAVE", "事假", 4, 0, 100);
        record(day(1, 3), "WORK", "FESTIVAL", 1, 0, 75);
        MainActivity main = calendar();
        click(main, R.id.tv_detail);
        Activity statistics = TestSupport.follow(main);
        // The summary is the first TextView in the window's tree order, formatted from the
        // statistics string with the period's first and last day.
        assertEquals(statistics.getString(R.string.statistics, day(0, 1), day(0, now.getActualMaximum(Calendar.DATE)), "2", "85.00", "10.00", "4", "100.00", 1, 1),
                TestSupport.texts(statistics.getWindow().getDecorView(), new ArrayList<>()).get(0).getText().toString());
    }
}
