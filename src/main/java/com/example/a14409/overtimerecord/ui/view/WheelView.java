/*
 * A NumberPicker with the attribute constructor so layouts can inflate it; it adds no behaviour.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
