/*
 * Hosts CalendarOverTimeFragment as the whole screen and listens on the shared bus for updates to
 * push messages.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.ui.fragment.CalendarOverTimeFragment;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.google.common.eventbus.Subscribe;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment by itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CalendarOverTimeFragment()).commit();
        }
        EventUtils.eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guava's bus keeps a strong reference to each registered object, so without this a
        // destroyed activity would still receive events.
        EventUtils.eventBus.unregister(this);
    }

    /** Shows the latest push message when XGReceiver marks it for the screen in front. */
    @Subscribe
    public void onEvent(String event) {
        if ("updateNotifications".equals(event) && SPStaticUtils.getBoolean("topShow")) {
            // Cleared before the dialog is shown, so one message gives one dialog even if the
            // event repeats; the handler runs on whichever thread posted.
            SPStaticUtils.put("topShow", false);
            new AlertDialog.Builder(this).setTitle(SPStaticUtils.getString("msg_title"))
                    .setMessage(SPStaticUtils.getString("msg_content")).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
