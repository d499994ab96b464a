/*
 * Keeps the Application instance in a static field at start-up so code without a Context, such as
 * DB and NetUtils, can reach resources and the database, and starts the blankj utility library.
 */
package com.example.a14409.overtimerecord;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MyApplication extends Application {
    /** Ads and the sign-in guide are not part of this build. */
    public static boolean showOtherAD = false;
    /**
     * Null until onCreate runs, then fixed for the life of the process.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, because getAppContext callers expect it to be filled.
        appContext = this;
        // SPStaticUtils reads its preferences through the application registered here.
        Utils.init(this);
    }
}
