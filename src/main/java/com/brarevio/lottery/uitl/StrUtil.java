package com.brarevio.lottery.uitl;

import java.util.List;

/**
 * String checks, the match-list tab titles and the number and match texts shared by the older
 * screens.
 */
public class StrUtil {

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** {@code s} split at {@code regex}, or null when it is empty. */
    public static String[] splitBy(String s, String regex) {
        return isEmpty(s) ? null : s.split(regex);
    }

    /** The numbers of a comma list ("01,07,12"), or null when it is empty. */
    public static String[] splitNumbers(String s) {
        return splitBy(s, ",");
    }

    /** The items joined into a comma list. */
    public static String joinNumbers(List<?> numbers) {
        StringBuilder out = new StringBuilder();
        for (Object n : numbers) out.append(out.length() == 0 ? "" : ",").append(n);
        return out.toString();
    }

    /**
     * A match's title, "主队 VS 客队" for football (type 0) and "客队 VS 主队" for basketball
     * (type 1, where the guests are named first). A non-zero handicap follows the home team in
     * red (HTML); {@code vs} replaces "VS" when given (a score).
     */
    public static String formatMatchTitle(String host, String guest, double concede, String vs, int type) {
        String handicap = concede == 0 ? "" : "<font color=\"#e03e3f\">(" + (concede > 0 ? "+" : "")
                + (concede == (long) concede ? String.valueOf((long) concede) : String.valueOf(concede)) + ")</font>";
        String middle = " " + (isEmpty(vs) ? "VS" : vs) + " ";
        return type == 1 ? guest + middle + host + handicap : host + handicap + middle + guest;
    }

    /** "MM-dd HH:mm" of a server time ("yyyy-MM-ddTHH:mm:ss"); other text as it is. */
    public static String formatMatchTime(String time) {
        return time != null && time.length() >= 16 && time.charAt(10) == 'T'
                ? time.substring(5, 10) + " " + time.substring(11, 16) : time;
    }

    /** Plain text as HTML: its line breaks become {@code <br/>}. */
    public static String formatHtml(String text) {
        return text == null ? "" : text.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }

    /** A price without a needless ".0": "10.0" gives "10", "2.5" stays. */
    public static String formatMoney(String money) {
        return money != null && money.endsWith(".0") ? money.substring(0, money.length() - 2) : money;
    }

    public static boolean hasItems(String[] items) {
        return items != null && items.length > 0;
    }

    /** The index just past the {@code n}th {@code sub} in {@code s}, or -1 when there are fewer. */
    public static int indexOfNth(String s, String sub, int n) {
        int at = -sub.length();
        for (int i = 0; i < n; i++) {
            at = s.indexOf(sub, at + sub.length());
            if (at < 0) return -1;
        }
        return at + sub.length();
    }
}
