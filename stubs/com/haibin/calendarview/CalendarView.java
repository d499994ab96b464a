// Stand-in for the com.haibin.calendarview month calendar widget: a grid of the shown month's days.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends GridLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);

        /**
         * This stub never calls onCalendarOutOfRange, having no minimum or maximum date; the
         * library calls it when a day outside the set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        show();
    }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }
    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }
    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }
    public Calendar getSelectedCalendar() { return selected; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates;
        show();
    }

    public void scrollToPre() { scrollMonths(-1); }
    public void scrollToNext() { scrollMonths(1); }
    public void scrollToCurrent() { select(day(getCurYear(), getCurMonth(), getCurDay())); }

    private void scrollMonths(int months) {
        java.util.Calendar first = new GregorianCalendar(selected.getYear(), selected.getMonth() - 1 + months, 1);
        select(day(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1, 1));
    }

    private void select(Calendar day) {
        selected = day;
        show();
        if (listener != null) listener.onCalendarSelect(day, false);
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        Calendar marked = schemeDates.get(day.toString());
        return marked != null ? marked : day;
    }

    /**
     * Every day here is a clickable TextView child showing its number, which tests look up; the
     * library's month views draw days on a canvas and have no such children.
     */
    private void show() {
        removeAllViews();
        java.util.Calendar first = new GregorianCalendar(selected.getYear(), selected.getMonth() - 1, 1);
        for (int i = java.util.Calendar.SUNDAY; i < first.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            addView(new Space(getContext()), cell());
        }
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            Calendar day = day(selected.getYear(), selected.getMonth(), d);
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(d));
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 8, 0, 8);
            if (!day.getSchemes().isEmpty()) view.setBackgroundColor(day.getSchemeColor());
            view.setOnClickListener(v -> {
                selected = day;
                if (listener != null) listener.onCalendarSelect(day, true);
            });
            addView(view, cell());
        }
    }

    private LayoutParams cell() {
        LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
        params.width = 0;
        return params;
    }
}
