// Stand-in for the push service SDK's receiver: turns the stand-in's own broadcasts into the SDK's callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    private static final String ACTION = "com.tencent.android.tpush.action.";

    @Override
    public void onReceive(Context context, Intent intent) {
        int errorCode = intent.getIntExtra("errorCode", 0);
        // Unregister, tag-deletion and account results never reach their callbacks here, unlike
        // the SDK's receiver.
        switch (String.valueOf(intent.getAction()).replace(ACTION, "")) {
            case "TEXT_MESSAGE":
                onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("customContent")));
                break;
            case "NOTIFICATION_CLICKED":
                // Click results here carry no message fields; the SDK's carry title, content and
                // custom content.
                onNotificationClickedResult(context, new XGPushClickedResult());
                break;
            case "NOTIFICATION_SHOWED":
                onNotificationShowedResult(context, new XGPushShowedResult(intent.getStringExtra("content")));
                break;
            case "REGISTER":
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra("token")));
                break;
            case "SET_TAG":
                onSetTagResult(context, errorCode, intent.getStringExtra("tag"));
                break;
        }
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult clicked);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult showed);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tag);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tag);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);
}
