/*
 * Pads a title view clear of the system bars by letting it fit system windows.
 */
package com.example.a14409.overtimerecord.utils;

import android.view.View;

public class ViewUtils {
    /** Keeps the title row below the status bar. */
    public static void configTitle(View view) {
        view.setFitsSystemWindows(true);
    }
}
