/*
 * Shows a month calendar that marks days with overtime or leave records and shows a summary of
 * hours, money, days and the attendance period. DataUpdating builds a two-month time window from
 * the selected date and loads records either over the network, falling back to the local database
 * on error, or from the database alone. setCalenderData turns each record into a day marker and
 * passes the list on to setMonthData. setMonthData gets totals from OvertimeSql, writes them into
 * static Constents fields and fills the views. A tapped day opens the add-record screen with a
 * type chosen from that day's record, while any other selection change reloads data. The fragment
 * listens on the shared EventUtils bus between onViewCreated and onDestroyView for reload and
 * dialog messages.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.StatisticsActivity;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.snmi.baselibrary.utils.ApiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalendarOverTimeFragment extends Fragment implements   CalendarView.OnCalendarSelectListener, View.OnClickListener {
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.overtimes_money)
    TextView  overtimesMoney;
    @BindView(R.id.overtimes_hour)
    TextView overtimesHour;
    @BindView(R.id.overtimes_days)
    TextView overtimes_days;
    @BindView(R.id.leave_days)
    TextView leave_days;
    @BindView(R.id.attendence)
    TextView attendence;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendar_lin)
    LinearLayout calendarLin;
    Unbinder unbinder;

    private Calendar mCalendar;
    /**
     * mSelectStartTime is first set to the 1st of the loaded month, then replaced by the
     * attendance period start; mSelectEndTime is set only by the totals callback. The detail
     * button passes both on.
     */
    private long mSelectStartTime, mSelectEndTime;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.configTitle(view);
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so events only reach this fragment while
        // its view exists.
        EventUtils.eventBus.register(this);
        java.util.Calendar c = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based and CalendarView months are 1-based, hence the
        // minus 1.
        c.set(mCalendarView.getCurYear(), mCalendarView.getCurMonth() - 1, mCalendarView.getCurDay());
        mTextMonthDay.setText(mCalendarView.getCurYear() + "-"
                + mCalendarView.getCurMonth() + "-"
                + mCalendarView.getCurDay() + " " + DateUtils.weekStr(c.getTimeInMillis()));

        mCalendarView.setOnCalendarSelectListener(this);

        // Initial load for the date the calendar has selected, using the network.
        DataUpdating(mCalendarView.getSelectedCalendar(),true);
    }

    protected void bindViews() {

    }

    private void DataUpdating(Calendar mCalendar, boolean isNet) {
        // Bound views are null after unbind, so loads that arrive after the view is destroyed stop
        // here.
        if(overtimesMoney==null){
            return;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Only the date fields are set, so nowTime is the 1st of the selected month at the current
        // clock time.
        calendar.set(mCalendar.getYear(),mCalendar.getMonth()-1,1);
        long nowTime = calendar.getTimeInMillis();
        mSelectStartTime=nowTime;
        // Selecting March 15 gives a start of March 1, then May 1 minus one day, so the window
        // ends April 30 at the same clock time and covers the selected month and the next.
        calendar.add(java.util.Calendar.MONTH,2);
        calendar.add(java.util.Calendar.DATE,-1);
        long endTime = calendar.getTimeInMillis();

        if(isNet) {
           NetUtils.getOverTimeList("", nowTime, endTime, new NetUtils.ResponseCallBack() {
                    @Override
                    public void onSucces(Object object) {
                        List<Overtime> overtimes = (List<Overtime>) object;
                        if (overtimes != null && overtimes.size() > 0) {
                            Log.i("snmitest", "test===日历查询日期总数" +overtimes.size());
                            setCalenderData(overtimes);
                        } else {
                            // An empty result still goes through, so markers from an earlier load
                            // are replaced with none.
                            setCalenderData(new ArrayList<>());
                            Log.i("snmitest", "test===日历查询日期总数null");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // network failed: fall back to the local database
                        List<Overtime> localdata = DB.overtimeDao().selectTimeSpace(nowTime,endTime);
                        // This first query only feeds the log; the records actually shown are
                        // queried again below with the start passed through DateUtils.longTo00.
                        if (localdata.size() > 0) {
                            for (Overtime data : localdata) {
                                Log.i("snmitest", "overtimedata localdata" + data.toString());
                            }
                        } else {
                            Log.i("snmitest", "overtimedata localdata null" + (DateUtils.getDate(nowTime + "")) + "--" + (DateUtils.getDate(endTime + "")));
                        }
                        setCalenderData(DB.overtimeDao().selectTimeSpace(DateUtils.longTo00(nowTime), endTime));
                    }
                });
            }else{
                // Without the network, the same local query as the error path is used.
                setCalenderData(DB.overtimeDao().selectTimeSpace(DateUtils.longTo00(nowTime), endTime));
            }


    }

    private void setCalenderData(List<Overtime> listMonthday) {
        HashMap<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < listMonthday.size(); i++) {
            Overtime overtime = listMonthday.get(i);
            java.util.Calendar c = java.util.Calendar.getInstance();
            // Record dates must follow the "yyyy-MM-dd HH:mm:ss" pattern; the month is converted
            // back to 1-based below.
            c.setTime(new Date(DateUtils.getLongDate(overtime.getDate(), "yyyy-MM-dd HH:mm:ss")));

            Calendar schemeCalendar = new Calendar();
            schemeCalendar.setYear(c.get(java.util.Calendar.YEAR));
            schemeCalendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            schemeCalendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            schemeCalendar.setSchemeColor(0xFFAACC44);
            schemeCalendar.setScheme("");
            Calendar.Scheme scheme = new Calendar.Scheme();
            scheme.setType(1);
            // Each marker carries exactly one scheme whose object is the record; onCalendarSelect
            // reads it back with schemes.get(0).
            schemeCalendar.addScheme(scheme);
            scheme.setObj(overtime);
            // Keyed by the calendar's string form, so when two records share a day, the later one
            // in the list replaces the earlier.
            map.put(schemeCalendar.toString(), schemeCalendar);

        }
        if (mCalendarView != null) {
            mCalendarView.setSchemeDate(map);
        }

        // Passes the 1st of the month that DataUpdating stored.
        setMonthData(mSelectStartTime, listMonthday);
    }

    private void setMonthData(Long nowTime, List<Overtime> listMonthday) {
        Log.i("snmitest", "nowTimenowTimenowTimenowTime" + DateUtils.l2s(nowTime, "yyyy-MM-dd"));

        final BigDecimal weekend = SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey());
        final BigDecimal sunday = SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey());
        final BigDecimal festival = SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey());
        // Narrows the two-month list through OvertimeSql.getCheckInOvertimes, with the month start
        // as the reference.
        List<Overtime> overlist = OvertimeSql.getCheckInOvertimes(listMonthday, nowTime);

        OvertimeSql.getOvertimeSql().getOvertimesByList(overlist, new OvertimeSql.OverTimeCallBack() {
            @Override
            public void getOverTimes(Double[] totals) {
                Log.i("snmitest", "nowTimenowTimenowTimenowTime" + weekend + "  " + sunday + "   " + festival + "   ");
                // Totals 0 to 3 are summed as hours and totals 7 to 9 as money. These static
                // fields are written before the view check, so other readers see new values even
                // when no view is left.
                Constents.WORKTIME = (totals[0] + totals[1] + totals[2]+ totals[3] );
                Constents.OVERTIME = totals[7] + totals[8]+ totals[9];

                if(overtimesMoney==null){
                    return;
                }
                overtimesMoney.setText(Utils.doubleToString(Constents.OVERTIME));
                overtimesHour.setText(ComputeNumber.format(Constents.WORKTIME, ""));

                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTimeInMillis(nowTime);
                // Moves to the stored "checking" day at midnight; with 25 and a month start of
                // March 1, the period runs from March 25 00:00 to April 24 23:59:59.999.
                calendar.set(java.util.Calendar.DATE,SaveShare.getNumberValue(com.blankj.utilcode.util.Utils.getApp(), "checking").intValue());
                calendar.set(java.util.Calendar.MINUTE,0);
                calendar.set(java.util.Calendar.HOUR_OF_DAY,0);
                calendar.set(java.util.Calendar.SECOND,0);
                calendar.set(java.util.Calendar.MILLISECOND,0);
                long selectStartTime = calendar.getTimeInMillis();

                calendar.add(java.util.Calendar.MONTH,1);
                // Subtracting 1 ms makes the end the last instant before the next period starts.
                long selectEndTime = calendar.getTimeInMillis()-1;

                mSelectStartTime = selectStartTime;
                mSelectEndTime = selectEndTime;
                // WORKDAYS and LEAVEDAYS are read from static Constents fields, not computed here.
                overtimes_days.setText(Constents.WORKDAYS + "");
                leave_days.setText(Constents.LEAVEDAYS + "");
                attendence.setText(TimeUtils.millis2String(selectStartTime, "MM月dd日") + "——" + TimeUtils.millis2String(selectEndTime, "MM月dd日"));
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the null checks in DataUpdating and the
        // totals callback rely on.
        unbinder.unbind();
        EventUtils.eventBus.unregister(this);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    @OnClick({R.id.finish, R.id.calendar_left, R.id.calendar_right, R.id.iv_today, R.id.tv_detail})
    public void onClick(View view) {
        if (view.getId() == R.id.finish) {
            getActivity().finish();
        } else if (view.getId() == R.id.iv_today) {
            mCalendarView.scrollToCurrent();
        } else if (view.getId() == R.id.calendar_left) {
            mCalendarView.scrollToPre();
        } else if (view.getId() == R.id.calendar_right) {
            mCalendarView.scrollToNext();
        } else if (view.getId() == R.id.tv_detail) {
            // Sends the attendance period from the last totals callback, or the month start and 0
            // if none has run yet.
            Intent intent = new Intent(getActivity(), StatisticsActivity.class);
            intent.putExtra("selectStartTime", mSelectStartTime);
            intent.putExtra("selectEndTime", mSelectEndTime);

            startActivity(intent);
            ApiUtils.report("calendar_details");
        }
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Kept so a later "updateOverTimes" message reloads around the last selected date.
        mCalendar = calendar;

        Log.i("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay());
        mTextMonthDay.setText(calendar.getYear() + "-"
                + calendar.getMonth() + "-"
                + calendar.getDay() + " " + DateUtils.weekStr(mCalendar.getTimeInMillis()));

        if (isClick) {
            List<Calendar.Scheme> schemes = calendar.getSchemes();
            // Only the first scheme counts. ALL, EMPTY and WORK records open the overtime form,
            // LEAVE opens the leave form, any other type opens nothing, and an unmarked day opens
            // the overtime form.
            if(schemes!=null&&schemes.size()>0) {
                Calendar.Scheme scheme = schemes.get(0);
                Overtime overtime = (Overtime) scheme.getObj();

                if (Constents.OverTime_Type.ALL.name().equals(overtime.type)||Constents.OverTime_Type.EMPTY.name().equals(overtime.type)) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(getActivity(), Utils.CalendarSelect(calendar.getYear(), calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_OVERTIME,ServiceUtils.FROMPAGE_CALENDAR);
                } else if (Constents.OverTime_Type.WORK.name().equals(overtime.type)) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(getActivity(), Utils.CalendarSelect(calendar.getYear(), calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_OVERTIME,ServiceUtils.FROMPAGE_CALENDAR);
                } else if (Constents.OverTime_Type.LEAVE.name().equals(overtime.type)) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(getActivity(), Utils.CalendarSelect(calendar.getYear(), calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_LEAVE,ServiceUtils.FROMPAGE_CALENDAR);
                }
            }else {
                ServiceUtils.getInstance().startAddOverTimeActivity(getActivity(), Utils.CalendarSelect(calendar.getYear(), calendar.getMonth(), calendar.getDay()), ServiceUtils.TYPE_OVERTIME,ServiceUtils.FROMPAGE_CALENDAR);
            }
        } else {
            // A selection that is not a tap, such as one from scrolling months, reloads from the
            // network for that date.
            DataUpdating(calendar,true);
        }


    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @Subscribe
    public void handleEventMessage(String data) {
        if (data.equals("updateOverTimes")) {
            // Reloads from the local database only, without a network call.
            DataUpdating(mCalendar,false);
        }
        if (data.equals(ServiceUtils.FROMPAGE_CALENDAR)) {
            // Opens the record dialog for today's date, formatted as yyyy-MM-dd.
            ServiceUtils.popRecordInfoDialog(getActivity(), DateUtils.dateToString(new Date(),"yyyy-MM-dd"));
        }
    }
}
