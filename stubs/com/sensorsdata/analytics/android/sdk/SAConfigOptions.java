package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for the Sensors Analytics SDK's start-up options (SDK not available here). It takes
 * the values the app sets so the start call can be made as written, and keeps none: nothing is
 * sent anywhere.
 */
public class SAConfigOptions {

    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }

    /**
     * Which kinds of events the SDK collected by itself (a bit mask).
     */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }
}
