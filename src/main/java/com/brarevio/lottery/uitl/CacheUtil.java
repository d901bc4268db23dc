package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarevio.lotteryman.LotteryManApplication;

/**
 * Small values the older screens keep between starts (private preferences): one-time flags, the
 * push payload the push service left, and the user's hobby.
 */
public class CacheUtil {
    private static final String PREFS = "cache_util";
    private static final String PUSH_PREFS = "push_msg_cache";
    /** Saved by the hobby screen: "1" when the user prefers sport lotteries. */
    public static final String KEY_HOBBY_SPORTTERY = "hobby_sporttery";

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The cached value, "" when none. */
    public static String getCache(Context context, String key) {
        return prefs(context, PREFS).getString(key, "");
    }

    public static void setCache(Context context, String key, String value) {
        prefs(context, PREFS).edit().putString(key, value).apply();
    }

    /** A value the push service stored for the app to handle ("payload", "newPushMessage"). */
    public static String getPushMsgCache(Context context, String key) {
        return prefs(context, PUSH_PREFS).getString(key, "");
    }

    /** Forgets a value the push service stored. */
    public static void removePushMsgCache(Context context, String key) {
        prefs(context, PUSH_PREFS).edit().remove(key).apply();
    }

    /** Whether the hall opens on the sport lotteries (the hobby the user chose). */
    public static boolean isSporttery4HomeTab() {
        Context context = LotteryManApplication.context;
        return context != null && "1".equals(getCache(context, KEY_HOBBY_SPORTTERY));
    }
}
