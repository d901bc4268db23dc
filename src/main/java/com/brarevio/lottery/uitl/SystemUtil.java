package com.brarevio.lottery.uitl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts of the older generation.
 */
public class SystemUtil {

    /** Android 10 (Q) and later no longer hand apps the phone's IMEI. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * The id that stands for this device in statistics. Apps may no longer read the IMEI, so it is
     * the system's per-app device id (ANDROID_ID), "" when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
