package com.pririrex.daren.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识。原实现经移动安全联盟 SDK 取 OAID，该 SDK 无法取得，这里以系统的 ANDROID_ID 代替，
 * 只用于统计，不参与任何校验。
 */
public class ImeiUtils {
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

    @SuppressLint("HardwareIds")
    public String getAndroidOAID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
