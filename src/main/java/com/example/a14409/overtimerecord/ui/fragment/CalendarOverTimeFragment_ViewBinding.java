/*
 * Binds a CalendarOverTimeFragment to the views under a root view using ButterKnife helpers. The
 * constructor looks up eight required views into the fragment's fields, then attaches click
 * listeners to five more views that all forward to the fragment's single onClick method. unbind
 * reverses this by nulling those fields, detaching the listeners and dropping its own view
 * references. Each binding can be cleared once only.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

public class CalendarOverTimeFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null afterwards marks this binding as already cleared.
   */
  private CalendarOverTimeFragment target;

  /**
   * Kept only so unbind can detach this view's listener later, and likewise for the next four view
   * fields.
   */
  private View finishView;

  private View ivTodayView;

  private View calendarLeftView;

  private View calendarRightView;

  private View tvDetailView;

  public CalendarOverTimeFragment_ViewBinding(final CalendarOverTimeFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each of the five clickable views in turn.
    View view;
    // The lookup throws if the id is missing from source or the view is not a TextView; the quoted
    // text names the field in that error message.
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.calendarLin = Utils.findRequiredViewAsType(source, R.id.calendar_lin, "field 'calendarLin'", LinearLayout.class);
    target.attendence = Utils.findRequiredViewAsType(source, R.id.attendence, "field 'attendence'", TextView.class);
    target.overtimesMoney = Utils.findRequiredViewAsType(source, R.id.overtimes_money, "field 'overtimesMoney'", TextView.class);
    target.overtimesHour = Utils.findRequiredViewAsType(source, R.id.overtimes_hour, "field 'overtimesHour'", TextView.class);
    target.overtimes_days = Utils.findRequiredViewAsType(source, R.id.overtimes_days, "field 'overtimes_days'", TextView.class);
    target.leave_days = Utils.findRequiredViewAsType(source, R.id.leave_days, "field 'leave_days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so one onClick runs per burst; the fragment tells the five views apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'onClick'");
    ivTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'onClick'");
    calendarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'onClick'");
    calendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailView = view;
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
    // A second call fails here, because target was already nulled on the first.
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

    // Removing the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it reachable through these views.
    finishView.setOnClickListener(null);
    finishView = null;
    ivTodayView.setOnClickListener(null);
    ivTodayView = null;
    calendarLeftView.setOnClickListener(null);
    calendarLeftView = null;
    calendarRightView.setOnClickListener(null);
    calendarRightView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
