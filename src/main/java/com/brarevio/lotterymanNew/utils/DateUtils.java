/*
 * Static helpers that format the current time, parse date-time strings and compare them with the
 * clock or with each other. Most inputs are expected in the "yyyy-MM-dd HH:mm:ss" form, and each
 * method handles parse failure its own way: some return an empty string, 0 or false, and others
 * rethrow as RuntimeException. getPublishBeforeTime chains getDateTime and dateToStamp, and
 * getDataDifference reuses getCurrentyyyyMMddHHmmssDate. Every method builds its own
 * SimpleDateFormat and reads the clock on each call, so no formatter state is shared between
 * calls.
 */
package com.brarevio.lotterymanNew.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String TIME_PATTERN_1 = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_PATTERN_2 = "yyyy-MM-dd";
    public static final String TIME_PATTERN_3 = "MM-dd HH:mm";
    public static final String TIME_PATTERN_4 = "MM-dd";
    public static final String TIME_PATTERN_5 = "yyyy-MM-dd EEEE";
    /**
     * The 'T' and 'Z' are quoted literals, so parsing with this pattern reads the time in the
     * default zone rather than as UTC.
     */
    public static final String TIME_PATTERN_6 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String TIME_PATTERN_7 = "yyyy-MM-dd HH:mm";

    public static String getCurrentyyyyMMddDate() {
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which keeps parse state
        // internally.
        SimpleDateFormat sdf1 = new SimpleDateFormat(TIME_PATTERN_2, Locale.getDefault());
        String day = "";
        try {
            Date d1 = new Date();
            // Dashes become slashes, so the result has the form yyyy/MM/dd.
            day = sdf1.format(d1).replaceAll("-", "/");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String getCurrentyyyyMMddHHmmssDate() {
        SimpleDateFormat sdf1 = new SimpleDateFormat(TIME_PATTERN_1, Locale.getDefault());
        String day = "";
        try {
            Date d1 = new Date();
            day = sdf1.format(d1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }


    /**
     * Returns epoch milliseconds, or 0 when the text does not match the pattern, so callers must
     * treat 0 as failure.
     */
    public static long dateToStamp(String s, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

    /**
     * 获取当前日期
     * @return 日期（yyyy-MM-dd EEEE）
     */
    public static String getCurrentDay() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_PATTERN_5, Locale.getDefault());
        return formatter.format(currentTime);
    }

    /**
     * The input is always parsed with TIME_PATTERN_1, whatever the pattern argument is; only the
     * output uses it. It returns an empty string on failure.
     */
    public static String getDateTime(String time, String pattern) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(TIME_PATTERN_1, Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern, Locale.getDefault());
        String day = "";
        try {
            Date d2 = sdf1.parse(time);
            if (d2 == null) {
                return day;
            }
            day = sdf2.format(d2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 参数 data 格式： 2024-06-18 15:35:56
     * 功能：将字符串日期格式化为 yyyy-MM-dd EEEE
     */
    public static String StringToDateWeek(String data) throws ParseException {
        Date day = null;
        try {
            day = new SimpleDateFormat(TIME_PATTERN_1, Locale.getDefault()).parse(data);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        SimpleDateFormat format1 = new SimpleDateFormat(TIME_PATTERN_5);
        String dateWeek = format1.format(day);
        return dateWeek;
    }

    /**
     * 参数dateWeek格式： 2024-06-18 星期二
     * 功能：去掉年份，并将 dateWeek 包含 “星期” 的部分文字替换为 “周”
     */
    public static String toShowDay(String dateWeek){
        // Dropping the first five characters removes the year and its dash. A string shorter than
        // five characters throws.
        String day = dateWeek.substring(5).replace("星期","周");
        return day;
    }

    /**
     * 功能：将时间格式转换为 “xx分钟前”
     * 参数 data 格式是这样的： 2024-06-18 10:18:20
     */
    public static String getPublishBeforeTime(String data) {
        // Passing the text through getDateTime checks the format first. An unparseable string
        // becomes empty, dateToStamp then yields 0, and the huge offset selects the day branch.
        String dateTime = getDateTime(data, TIME_PATTERN_1);
        // 时间转换为时间戳
        long time = dateToStamp(dateTime, TIME_PATTERN_1);
        long currentTimeMillis = System.currentTimeMillis();
        long timeOffset = currentTimeMillis - time;
        // 是否在一小时内
        boolean isHourRange = timeOffset < 60 * 60 * 1000;
        if (isHourRange) {
            // 1分钟前 2分钟前
            return (String) android.text.format.DateUtils.getRelativeTimeSpanString(time, currentTimeMillis, android.text.format.DateUtils.MINUTE_IN_MILLIS);
        } else {
            // 是否在一天内
            boolean isDayRange = timeOffset < 24 * 60 * 60 * 1000;
            if (isDayRange) {
                // 1小时前 2小时前
                return (String) android.text.format.DateUtils.getRelativeTimeSpanString(time, currentTimeMillis, android.text.format.DateUtils.HOUR_IN_MILLIS);
            } else {
                // 1天前 2天前
                return (String) android.text.format.DateUtils.getRelativeTimeSpanString(time, currentTimeMillis, android.text.format.DateUtils.DAY_IN_MILLIS);
            }

        }
    }

    /**
     * @param datetime 未使用
     * @param cmd   相对当前月份的偏移，-1 前一月，+1 后一月
     * @return 月份（yyyy-MM）
     */
    public static String getMonth(String datetime, int cmd) {

        Calendar calendar = Calendar.getInstance();

        Date date = new Date();

        calendar.setTime(date);
        // Calendar.add carries across years, so January with cmd -1 gives December of the previous
        // year.
        calendar.add(Calendar.MONTH, cmd);


        Date time = calendar.getTime();

        String format = new SimpleDateFormat("yyyy-MM").format(time);

        return format;

    }

    /**
     * Returns true for 0, which is the failure value of dateToStamp, and for any time before
     * today's midnight. It also returns true for any time after tomorrow's midnight. A time at
     * noon today, or exactly at tomorrow's midnight, returns false.
     */
    public static boolean isPastTomorrow(long timeMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayStart = calendar.getTime();
        // DAY_OF_YEAR rolls into the next year on the last day of the year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrowStart = calendar.getTime();
        Date inputDate = new Date(timeMillis);
        return timeMillis == 0 || inputDate.before(todayStart) || inputDate.after(tomorrowStart);
    }



    /**
     * 时间大小比较
     * endTime 早于 startTime 返回 true
     */
    public static boolean compareDate(String startTime, String endTime) {
        boolean f = false;
        SimpleDateFormat sdf3 = new SimpleDateFormat(TIME_PATTERN_1);

        int result = 0;
        try {
            Date c1 = sdf3.parse(startTime);
            Date c2 = sdf3.parse(endTime);
            // Only result 1, where endTime is strictly earlier, produces true. Equal times return
            // false.
            if (c2.getTime() > c1.getTime()) {
                result = 3;
            } else if (c2.getTime() == c1.getTime()) {
                result = 2;
            } else if (c2.getTime() < c1.getTime()) {
                result = 1;
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if(result == 1)
            f = true;
        return f;
    }

    /**
     * @param time 时间
     * @param formatPattern 格式模式
     * @return 传入时间是否早于当前时间
     */
    public static boolean isDateExpired(String time, String formatPattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern, Locale.getDefault());
        Date formatDate = null;
        try {
            formatDate = dateFormat.parse(time);
            Date now = new Date();
            // Returns false both for an unparseable string and for a time that is not before now.
            if (formatDate == null) {
                return false;
            }
            // 判断传入时间是否过期
            return formatDate.before(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }
    /**
     * 获取如果给的时间减去当前时间的时间差【毫秒】
     */
    public static long getDataDifference(String targetTime) {
        SimpleDateFormat sdk = new SimpleDateFormat(TIME_PATTERN_1, Locale.getDefault());
        Date targetDate = null;
        Date currentDate = null;
        try {
            targetDate = sdk.parse(targetTime);
            // The current time is round-tripped through a seconds-only string, which drops its
            // milliseconds. A target one second ahead therefore gives about 1000 ms, not a
            // sub-second value.
            currentDate = sdk.parse(getCurrentyyyyMMddHHmmssDate());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return targetDate.getTime() - currentDate.getTime();
    }
}
