/*
 * Writes msg to logcat at info level under the tag "LogUtil".
 */
package com.example.a14409.overtimerecord.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.i("LogUtil", msg);
    }
}
