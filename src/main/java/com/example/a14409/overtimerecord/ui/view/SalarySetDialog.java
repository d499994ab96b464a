/*
 * An AlertDialog with fixed text whose two buttons call back into the caller; the dialog closes
 * after either button.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.app.AlertDialog;
import android.content.Context;

import com.example.a14409.overtimerecord.R;

/** Asks before the salary setup is skipped. */
public class SalarySetDialog extends AlertDialog {
    public interface OnClickCallback {
        void onLeftClick();

        void onRightClick();
    }

    public SalarySetDialog(Context context, OnClickCallback callback) {
        super(context);
        setMessage(context.getString(R.string.skip_message));
        // The negative button, labelled skip, runs onLeftClick; the positive one, set_salary, runs
        // onRightClick.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.skip), (dialog, which) -> callback.onLeftClick());
        setButton(BUTTON_POSITIVE, context.getString(R.string.set_salary), (dialog, which) -> callback.onRightClick());
    }
}
