package com.brarevio.lottery.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the older screens (posting a recommendation, the match list), in the device's time
 * zone. Text that does not fit the pattern throws ParseException.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static Date now() {
        return new Date();
    }

    /**
     * The date the text gives in the pattern.
     */
    public static Date parse(String pattern, String text) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    /**
     * The current time in the pattern (such as "MM月dd").
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(now());
    }
}
