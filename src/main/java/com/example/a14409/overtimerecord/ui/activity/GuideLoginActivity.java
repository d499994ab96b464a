/*
 * Shows a single line of text from sign_in_unavailable in place of a layout; it reads no extras
 * and has no buttons.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.a14409.overtimerecord.R;

/** Stand-in for the sign-in guide: sign-in is not part of this build. */
public class GuideLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(R.string.sign_in_unavailable);
        setContentView(view);
    }
}
