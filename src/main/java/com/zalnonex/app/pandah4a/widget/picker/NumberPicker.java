package com.zalnonex.app.pandah4a.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's number picker, one column of the date and time pickers (year, month, day, hour,
 * minute, second): the platform picker, so the ranges, values and listeners are the platform's.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
