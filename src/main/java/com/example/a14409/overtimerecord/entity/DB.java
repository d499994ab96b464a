/*
 * Wraps a SQLite file with one table. Every call opens the database, runs one statement and closes
 * it again through try-with-resources, so no connection outlives a method. Rows are matched on the
 * text in date, which AddOverTimeActivty writes as the day plus " 00:00:00", so a day's record is
 * found by querying that day's midnight as both bounds.
 */
package com.example.a14409.overtimerecord.entity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/** The local records: each row keeps a record's day and the record as JSON. */
public class DB extends SQLiteOpenHelper {
    private DB(Context context) {
        super(context, "overtime.db", null, 1);
    }

    /**
     * Returns a new helper on each call; all of them open the same file "overtime.db".
     */
    public static DB overtimeDao() {
        return new DB(MyApplication.getAppContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE overtime (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The records whose date lies in [start, end], oldest first. */
    public List<Overtime> selectTimeSpace(long start, long end) {
        List<Overtime> overtimes = new ArrayList<>();
        // Both bounds become "yyyy-MM-dd HH:mm:ss" text; that fixed-width, zero-padded form sorts
        // as text in time order, so BETWEEN compares times and includes both ends.
        String[] range = {DateUtils.getDate(start + ""), DateUtils.getDate(end + "")};
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT id, json FROM overtime WHERE date BETWEEN ? AND ? ORDER BY date", range)) {
            while (cursor.moveToNext()) {
                Overtime overtime = JSON.parseObject(cursor.getString(1), Overtime.class);
                // The id inside the JSON is replaced by the row id here.
                overtime.id = cursor.getLong(0);
                overtimes.add(overtime);
            }
        }
        return overtimes;
    }

    public void insert(Overtime overtime) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // The JSON copy holds every field, id included, but reads take the id from the row
            // instead.
            db.execSQL("INSERT INTO overtime (date, json) VALUES (?, ?)", new Object[]{overtime.date, JSON.toJSONString(overtime)});
        }
    }

    /** Removes the records of the overtime's day. */
    public void delete(Overtime overtime) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.execSQL("DELETE FROM overtime WHERE date = ?", new Object[]{overtime.date});
        }
    }
}
