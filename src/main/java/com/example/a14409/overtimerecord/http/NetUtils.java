/*
 * Fetches a user's records from the server on a new thread and hands the result back on the main
 * thread through ResponseCallBack, so either callback may touch views. Every failure, from
 * building the URL to parsing the body, ends in onError with the exception's text.
 */
package com.example.a14409.overtimerecord.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

/** The overtime server, at the address of the string resource server_url. */
public class NetUtils {
    public interface ResponseCallBack {
        void onSucces(Object object);

        void onError(String error);
    }

    /** Gets the records in [startTime, endTime] off the main thread; calls back on it with a List of Overtime. */
    public static void getOverTimeList(String userId, long startTime, long endTime, ResponseCallBack callBack) {
        // Created on the calling thread but bound to the main looper, so both callbacks run on the
        // UI thread whichever thread called this.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String url = MyApplication.getAppContext().getString(R.string.server_url) + "/overtime/list?userId="
                        + URLEncoder.encode(userId, "UTF-8") + "&startTime=" + startTime + "&endTime=" + endTime;
                try (InputStream in = new URL(url).openStream()) {
                    // The "\A" delimiter makes next() return the whole body as one token; an empty
                    // body throws and goes to onError.
                    List<Overtime> overtimes = JSON.parseArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), Overtime.class);
                    main.post(() -> callBack.onSucces(overtimes));
                }
            } catch (Exception e) {
                // Any exception, including a body that is not a JSON list of records, lands here.
                main.post(() -> callBack.onError(e.toString()));
            }
        }).start();
    }
}
