/*
 * Picks the first screen on launch and finishes itself, so back from the next screen never returns
 * to it.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;

/** The launcher: the setup until StartActivity has been reached once, then the main screen. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent "isNewUser" reads as false and opens StartActivity; true opens MainActivity.
        startActivity(new Intent(this, SPStaticUtils.getBoolean("isNewUser") ? MainActivity.class : StartActivity.class));
        finish();
    }
}
