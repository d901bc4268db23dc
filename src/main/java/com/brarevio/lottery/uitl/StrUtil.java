package com.brarevio.lottery.uitl;

/**
 * String checks and the match-list tab titles shared by the older screens.
 */
public class StrUtil {

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Title of the football tabs: type 1 is the sporttery list ("竞足"), type 2 the single-match
     * list ("北单"). With {@code hide} the lottery wording is left out.
     */
    public static String hideJinFoot(boolean hide, int type) {
        if (type == 2) {
            return hide ? "单场" : "北单";
        }
        return hide ? "足球" : "竞足";
    }

    /** Title of the basketball sporttery tab ("竞篮"), or "篮球" with {@code hide}. */
    public static String hideJinBasket(boolean hide) {
        return hide ? "篮球" : "竞篮";
    }
}
