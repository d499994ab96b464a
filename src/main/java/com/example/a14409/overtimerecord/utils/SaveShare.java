/*
 * Saves strings in the private "save_share" preferences file and reads them back as numbers. apply
 * writes to disk in the background, but reads in the same process see the new value at once.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;

public class SaveShare {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("save_share", Context.MODE_PRIVATE);
    }

    public static void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** 0 when unset. */
    public static Number getNumberValue(Context context, String key) {
        return new BigDecimal(preferences(context).getString(key, "0"));
    }
}
