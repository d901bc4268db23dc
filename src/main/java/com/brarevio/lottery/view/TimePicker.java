/*
 * Lays out an hour wheel, a ":" label and a minute wheel in that order. wheel adds each picker
 * itself, so the construction order sets their positions. setTime pushes values in, and getTimeStr
 * reads them back zero-padded.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * Picks a time of day: hour and minute wheels.
 */
public class TimePicker extends LinearLayout {

    private final NumberPicker hour;
    private final NumberPicker minute;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hour = wheel(context, 23);
        TextView colon = new TextView(context);
        colon.setText(":");
        addView(colon);
        minute = wheel(context, 59);
    }

    /**
     * Each wheel ranges from 0 to max and shows two digits. Blocking descendant focus keeps the
     * picker's inner text field from taking focus and opening the keyboard.
     */
    private NumberPicker wheel(Context context, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setFormatter(v -> String.format(Locale.CHINA, "%02d", v));
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel);
        return wheel;
    }

    public void setTime(int hourOfDay, int minuteOfHour) {
        hour.setValue(hourOfDay);
        minute.setValue(minuteOfHour);
    }

    /** The picked time, HH:mm. */
    public String getTimeStr() {
        // For example, hour 9 and minute 5 give "09:05".
        return String.format(Locale.CHINA, "%02d:%02d", hour.getValue(), minute.getValue());
    }
}
