// Stand-in for the day model of the com.haibin.calendarview month calendar library.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * The library's day model also has lunar and current-day fields, which this stub leaves out.
 */
public class Calendar {
    private int year, month, day, schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public static class Scheme {
        private int type;
        private Object obj;

        public void setType(int type) { this.type = type; }
        public void setObj(Object obj) { this.obj = obj; }
        public Object getObj() { return obj; }
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    /** 1-based. */
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public void addScheme(Scheme scheme) { schemes.add(scheme); }
    public List<Scheme> getSchemes() { return schemes; }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    /** The key of this day in a scheme map. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
