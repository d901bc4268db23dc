package com.pririrex.daren.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Plain stand-in for the device-id helper, which read the OAID through the MSA device-identifier
 * SDK (not available here; a device service, not rebuilt). It hands back the platform's
 * ANDROID_ID instead, which the app needs no SDK for.
 */
public final class ImeiUtils {

    private static ImeiUtils instance;
    private final Context context;

    private ImeiUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImeiUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImeiUtils(context);
        }
        return instance;
    }

    /**
     * The device id, or null when the platform has none.
     */
    @SuppressLint("HardwareIds")
    public String getAndroidOAID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
