package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binds the fragment's views by id and sends clicks on five views to target.onClick; unbind()
 * reverses this and may run only once.
 */
public class CalendarOverTimeFragment_ViewBinding implements Unbinder {
  private CalendarOverTimeFragment target;

  private View view7f0800c1;

  private View view7f0802bf;

  private View view7f080136;

  private View view7f080137;

  private View view7f08026a;

  public CalendarOverTimeFragment_ViewBinding(final CalendarOverTimeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named type; the quoted
    // string names the field in that error.
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.calendarLin = Utils.findRequiredViewAsType(source, R.id.calendar_lin, "field 'calendarLin'", LinearLayout.class);
    target.attendence = Utils.findRequiredViewAsType(source, R.id.attendence, "field 'attendence'", TextView.class);
    target.overtimesMoney = Utils.findRequiredViewAsType(source, R.id.overtimes_money, "field 'overtimesMoney'", TextView.class);
    target.overtimesHour = Utils.findRequiredViewAsType(source, R.id.overtimes_hour, "field 'overtimesHour'", TextView.class);
    target.overtimes_days = Utils.findRequiredViewAsType(source, R.id.overtimes_days, "field 'overtimes_days'", TextView.class);
    target.leave_days = Utils.findRequiredViewAsType(source, R.id.leave_days, "field 'leave_days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    // The view is kept so unbind() can detach its listener later.
    view7f0800c1 = view;
    // The debouncing listener drops rapid repeat clicks, so onClick is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'onClick'");
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'onClick'");
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'onClick'");
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarOverTimeFragment target = this.target;
    // A second unbind() call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMonthDay = null;
    target.mCalendarView = null;
    target.calendarLin = null;
    target.attendence = null;
    target.overtimesMoney = null;
    target.overtimesHour = null;
    target.overtimes_days = null;
    target.leave_days = null;

    // Each listener captures the fragment, so clearing them lets the fragment be collected even if
    // the views live on.
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
