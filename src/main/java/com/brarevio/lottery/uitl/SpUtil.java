/*
 * Keeps booleans and longs for the older screens in one private preferences file; each putValue
 * overload is picked by the value's type, and each write is saved through apply().
 */
package com.brarevio.lottery.uitl;

import android.content.Context;

/**
 * Flags and times the older screens keep in private preferences.
 */
public class SpUtil {
    private static final String PREFS = "sp_util";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putValue(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value in memory.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        // A key saved as a boolean makes getLong throw ClassCastException, so each key must keep
        // one type.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public static void putValue(Context context, String key, long value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
