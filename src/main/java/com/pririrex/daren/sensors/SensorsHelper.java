package com.pririrex.daren.sensors;

import android.app.Application;

/**
 * Stand-in for the app's analytics wrapper, which reported events to the Sensors Analytics SDK.
 * That SDK is not available here, so every call is accepted and nothing is recorded or sent.
 */
public final class SensorsHelper {

    private SensorsHelper() {
    }

    /**
     * Started the SDK at app start.
     */
    public static void init(Application application) {
    }

    public static void appStartupNew() {
    }

    public static void profileSetFirstRunTime() {
    }

    /**
     * Tied the analytics profile to the logged-in user.
     */
    public static void login() {
    }

    public static void onHomeShow(boolean isFirstShow, String tabTitle) {
    }

    public static void onSchemeClick(String page, String gameCn, String matchNo, String nickname, String userId) {
    }

    public static void matchListClick(String gameEn, String tabType, String league, String status, boolean chosen) {
    }

    public static void onRankClick(String gameCn, String nickname, String userId, String rankName, String source) {
    }

    public static void adClick(String page, String area, String name, String display, boolean digit, String url) {
    }
}
