// Stand-in for the push service SDK's settings: the badge number is kept in the app's preferences.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void setBadgeNum(Context context, int number) {
        // Only stored here; the SDK also updates the launcher badge.
        context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).edit().putInt("badgeNum", number).apply();
    }
}
