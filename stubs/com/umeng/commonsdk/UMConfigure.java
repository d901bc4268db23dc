package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng common SDK's set-up class (an analytics service, not rebuilt here).
 * Pre-initialisation and initialisation are accepted and start nothing.
 */
public final class UMConfigure {

    /** Device type for phones, as passed to {@link #init}. */
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /**
     * Called before the user has accepted the privacy notice; collects nothing.
     */
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
