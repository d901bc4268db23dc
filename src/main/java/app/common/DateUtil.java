/*
 * Converts date-time strings between fixed SimpleDateFormat patterns and to epoch milliseconds,
 * and builds display labels such as Chinese dates, weekday dates, today/tomorrow deadline labels
 * and relative times. Most converters parse with "yyyy-MM-dd HH:mm:ss" (a few with "yyyy-MM-dd")
 * and format with another pattern. For null or empty input they return "", and on a parse failure
 * they return a fixed error text; reformat, and formatDate through it, return "" instead. Each
 * call creates its own formatters, so none is shared between threads. isSameDay compares formatted
 * calendar days, and isTomorrow and the lottery labels are built on it.
 */
package app.common;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换处理
 */

public class DateUtil {

    /**
     *  获取毫秒数
     *
     * @param time     要转换为长整型的时间
     * @param fmatDate 给定的格式
     */
    public static long parseToMillis(String time, String fmatDate) {
        // A result of 0 stands for empty input as well as unparseable input.
        if (time == null || time.isEmpty()) return 0;
        try {
            // An invalid fmatDate pattern makes this constructor throw IllegalArgumentException,
            // which the ParseException handler below does not catch. Parsing uses the device's
            // default locale and time zone.
            SimpleDateFormat dataFormat = new SimpleDateFormat(fmatDate, Locale.getDefault());
            Date ticketTime = dataFormat.parse(time);
            if (ticketTime != null) {
                return ticketTime.getTime();
            } else return 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Keeps only the date part of a full date-time string. Input that has only a date and no time
     * part fails to parse and gets the error text.
     */
    public static String toDateString(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) return "";
        // 输入字符串的格式
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出字符串的格式
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(dateStr);
            // 输出日期对象为字符串
            String outputDateStr = null;
            if (date != null) {
                outputDateStr = outputFormat.format(date);
                return outputDateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws; the caller receives readable error text rather than
        // "".
        return "日期格式转换错误";
    }

    /**
     * The date part of "yyyy-MM-dd HH:mm:ss", as "yyyy-MM-dd". Unlike toDateString, input that
     * does not parse gives "", so a list row shows no date rather than error text.
     */
    public static String formatDate(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    /**
     * Takes a date-only string. The pattern letters EEEE add the full weekday name in the default
     * locale, so the weekday's language follows the device setting.
     */
    public static String toChineseWeekDate(String time) {
        if (time == null || time.isEmpty()) return "";
        // 输入字符串的格式
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // 输出字符串的格式
        DateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日EEEE", Locale.getDefault());
        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(time);
            // 输出日期对象为字符串
            String outputDateStr = null;
            if (date != null) {
                outputDateStr = outputFormat.format(date);
                return outputDateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "日期格式转换错误";
    }

    /**
     * Parsing reads only a leading date and ignores any text after it, so a full "yyyy-MM-dd
     * HH:mm:ss" string also works and its time is dropped.
     */
    public static String toChineseDate(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) return "";
        // 输入字符串的格式
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 输出字符串的格式
        DateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(dateStr);
            // 输出日期对象为字符串
            String outputDateStr = null;
            if (date != null) {
                outputDateStr = outputFormat.format(date);
                return outputDateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "日期格式转换错误";
    }

    /**
     * Puts month-day and hour:minute on two lines, joined by a newline. parse(String) throws
     * instead of returning null, so no null check is needed before formatting.
     */
    public static String toMonthDayTime(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) return "";

        // 输入字符串的格式
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出字符串的格式（月份和日期）
        DateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
        // 输出字符串的格式（时间）
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");

        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(dateStr);

            // 输出日期对象为字符串（月份和日期）
            String monthDayStr = monthDayFormat.format(date);

            // 输出日期对象为字符串（时间）
            String timeStr = timeFormat.format(date);

            // 拼接结果
            return monthDayStr + "\n" + timeStr;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "日期格式转换错误";
    }

    /**
     * Produces an eight-digit yyyyMMdd string from a full date-time string.
     */
    public static String toCompactDate(String time) {
        if (time == null || time.isEmpty()) return "";
        // 输入字符串的格式
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出字符串的格式
        DateFormat outputFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(time);
            // 输出日期对象为字符串
            String outputDateStr = null;
            if (date != null) {
                outputDateStr = outputFormat.format(date);
                return outputDateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "日期格式转换错误";
    }

    /**
     * The single E gives the short weekday name in the default locale after the month and day.
     */
    public static String toMonthDayWeek(String inputDatetime) {
        if (inputDatetime == null || inputDatetime.isEmpty()) return "";
        // 输入字符串的格式
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出字符串的格式
        DateFormat outputFormat = new SimpleDateFormat("MM-dd E", Locale.getDefault());
        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(inputDatetime);
            // 输出日期对象为字符串
            String outputDateStr = null;
            if (date != null) {
                outputDateStr = outputFormat.format(date);
                return outputDateStr;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "日期格式转换错误";
    }

    /**
     * 当前时间
     */
    public static String now() {
        // The current time in the same full pattern that the parsers in this class accept. The
        // Date is never null here, so the formatted branch always returns.
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = new Date(System.currentTimeMillis());
            // 输出日期对象为字符串
            String outputDateStr = null;
            if (date != null) {
                outputDateStr = outputFormat.format(date);
                return outputDateStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * 和现在的时间戳比较
     */
    public static boolean isNotToday(long millis) {
        // Builds today's local midnight and the next midnight from the current time, then tests
        // millis against that window.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date todayStart = calendar.getTime();
        // Adding DAY_OF_YEAR rolls month and year over correctly, so the last day of a year still
        // gives the next year's first midnight.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrowStart = calendar.getTime();

        Date date = new Date(millis);

        // Zero always counts as not today. Because after() is strict, a value exactly at the next
        // midnight still counts as today.
        return millis == 0 || date.before(todayStart) || date.after(tomorrowStart);
    }

    /**
     * Has no empty check: null or unparseable input throws inside the try and returns "". An
     * invalid resultFormat throws from the constructor before the try is entered.
     */
    public static String reformat(String inputDatetime, String resultFormat) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat(resultFormat, Locale.getDefault());
        try {
            // 解析输入字符串为日期对象
            Date date = inputFormat.parse(inputDatetime);
            // 输出日期对象为字符串
            if (date != null) {
                return outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * The Chinese characters in these patterns are not pattern letters, so SimpleDateFormat copies
     * them as literal text around HH:mm.
     */
    public static String toLotteryOpenTime(String inputDate) {
        // 输入时间信息的格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出

        SimpleDateFormat today = new SimpleDateFormat("今天HH:mm点开奖");
        SimpleDateFormat tomorrow = new SimpleDateFormat("明天HH:mm点开奖");
        SimpleDateFormat other = new SimpleDateFormat("MM-dd HH:mm开奖");

        try {
            // 解析输入的时间字符串
            Date date = inputFormat.parse(inputDate);
            Date currentDate = new Date();

            // 根据当前时间和解析的时间进行判断
            String outputTime;
            // Same day is tested first, then tomorrow. Every other date, past or later, takes the
            // month-day form.
            if (isSameDay(date, currentDate)) {
                outputTime = today.format(date);

            } else if (isTomorrow(date, currentDate)) {
                outputTime = tomorrow.format(date);

            } else {
                outputTime = other.format(date);
            }
            return outputTime;
        } catch (Exception e) {
            e.printStackTrace();
            // 如果解析失败，输出错误提示
            return "无效的时间格式";
        }
    }


    /**
     * Same branching as toLotteryOpenTime, with deadline wording. Null or bad input also lands in
     * the catch and returns the invalid-format text.
     */
    public static String toLotteryDeadline(String inputDate) {
        // 输入时间信息的格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 输出

        SimpleDateFormat today = new SimpleDateFormat("今天HH:mm截止");
        SimpleDateFormat tomorrow = new SimpleDateFormat("明天HH:mm截止");
        SimpleDateFormat other = new SimpleDateFormat("MM-dd HH:mm截止");

        try {
            // 解析输入的时间字符串
            Date date = inputFormat.parse(inputDate);
            Date currentDate = new Date();

            // 根据当前时间和解析的时间进行判断
            String outputTime;
            if (isSameDay(date, currentDate)) {
                outputTime = today.format(date);

            } else if (isTomorrow(date, currentDate)) {
                outputTime = tomorrow.format(date);

            } else {
                outputTime = other.format(date);
            }
            return outputTime;
        } catch (Exception e) {
            e.printStackTrace();
            // 如果解析失败，输出错误提示
            return "无效的时间格式";
        }
    }


    public static String toRelativeTime(String time) {
        // Round-trips the input through reformat to validate it. Bad input becomes "",
        // parseToMillis turns that into 0, and the difference then spans decades and falls into
        // the day-unit branch.
        long reformatTime = parseToMillis(reformat(time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifference = currentTimeMillis - reformatTime;
        String result;

        // Example: a 90-minute-old time gives 5,400,000 ms, which is at least 3,600,000 and below
        // 86,400,000, so the hour unit is used. Future times give a negative difference and take
        // the minute branch.
        long MILLIS_PER_HOUR = 60 * 60 * 1000; // 每小时的毫秒数
        long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR; // 每天的毫秒数

        if (timeDifference < MILLIS_PER_HOUR) { // 1小时内
            // 1小时内显示相对时间
            result = (String) DateUtils.getRelativeTimeSpanString(
                    reformatTime,
                    currentTimeMillis,
                    DateUtils.MINUTE_IN_MILLIS
            );
        } else if (timeDifference < MILLIS_PER_DAY) { // 1天内但超过1小时
            // 1天内但超过1小时显示小时单位
            result = (String) DateUtils.getRelativeTimeSpanString(
                    reformatTime,
                    currentTimeMillis,
                    DateUtils.HOUR_IN_MILLIS // 使用小时为单位
            );
        } else { // 超过1天
            // 使用天为单位
            result = (String) DateUtils.getRelativeTimeSpanString(
                    reformatTime,
                    currentTimeMillis,
                    DateUtils.DAY_IN_MILLIS // 使用天为单位
            );
        }

        return result;
    }







    public static boolean isSameDay(Date date1, Date date2) {
        // Two dates are the same day when their yyyyMMdd strings in the default time zone are
        // equal; the time of day is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date1).equals(sdf.format(date2));
    }

    public static boolean isTomorrow(Date date, Date currentDate) {
        // Adds 86,400,000 ms (the product fits in an int) to the current time and checks whether
        // the date falls on that calendar day.
        Date tomorrow = new Date(currentDate.getTime() + 24 * 60 * 60 * 1000);
        return isSameDay(date, tomorrow);
    }
}
