package com.brarevio.lottery.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the older screens' answers.
 */
public class TimeHelper {

    /** The server time of an answer ({@code yyyy-MM-ddTHH:mm:ss}, UTC); now when it can't be read. */
    public static Date getUTCStringToDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** {@code text} in {@code pattern}, local time; the epoch when it can't be read. */
    public static Date CommonStrToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
