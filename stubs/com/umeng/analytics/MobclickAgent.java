package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics agent (an analytics service, not rebuilt here). Page collection
 * settings and the process-exit flush are accepted and record nothing.
 */
public final class MobclickAgent {

    /** How page views were collected. */
    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Called just before the app kills its own process; the real agent saved pending data here.
     */
    public static void onKillProcess(Context context) {
    }
}
