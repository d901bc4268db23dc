package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks one of the next days, today first ("今天", then "MM月dd日 周x").
 */
public class DatePicker extends NumberPicker {

    private Date[] days = new Date[0];

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setDays(1);
    }

    /** Offers today and the {@code count - 1} days after it; today is picked. */
    public void setDays(int count) {
        days = new Date[count];
        String[] names = new String[count];
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 EEE", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < count; i++) {
            days[i] = day.getTime();
            names[i] = i == 0 ? "今天" : format.format(days[i]);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(names);
        setValue(0);
    }

    /** The picked day, yyyy-MM-dd. */
    public String getDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(days[getValue()]);
    }
}
