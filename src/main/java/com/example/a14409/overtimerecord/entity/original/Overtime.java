/*
 * One record as stored in DB and summed by OvertimeSql; its public fields are written to and read
 * from JSON by name.
 */
package com.example.a14409.overtimerecord.entity.original;

/** One day's overtime or leave. */
public class Overtime {
    /**
     * The table row id after a read; 0 on a record not yet saved.
     */
    public long id;
    /** "yyyy-MM-dd 00:00:00" of its day. */
    public String date;
    /** An OverTime_Type name: WORK or LEAVE. */
    public String type;
    /** An OverTime name for overtime, the leave type for leave. */
    public String kind;
    public String classes;
    /**
     * Decimal hours: 2 h 30 min is 2.5.
     */
    public double hour;
    /**
     * Always 0 for leave saved by AddOverTimeActivty.
     */
    public double subsidy;
    /** Overtime: hour x the kind's hourly pay + subsidy. Leave: hour x the hourly deduction. */
    public double money;
    public String location;
    public String remark;

    public String getDate() {
        return date;
    }
}
