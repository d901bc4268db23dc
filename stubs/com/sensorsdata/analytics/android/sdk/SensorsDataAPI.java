package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Sensors Analytics SDK entry point (an analytics service, not rebuilt here).
 * Starting it, registering common properties and tracking events are accepted and record
 * nothing, so the app's reporting calls run without the SDK.
 */
public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SensorsDataAPI() {
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    /**
     * The one instance; usable before and after start.
     */
    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Properties the SDK attached to every later event.
     */
    public void registerSuperProperties(JSONObject properties) {
    }

    public void track(String eventName, JSONObject properties) {
    }
}
