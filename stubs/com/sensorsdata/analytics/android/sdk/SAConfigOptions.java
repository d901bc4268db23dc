package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for the Sensors Analytics SDK's start-up options (SDK not available here). It keeps the
 * values the app sets so the start call can be made as written; nothing is sent anywhere.
 */
public class SAConfigOptions {

    final String serverUrl;
    boolean logEnabled;
    boolean javaScriptBridgeEnabled;
    int autoTrackEventType;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        javaScriptBridgeEnabled = enable;
        return this;
    }

    /**
     * Which kinds of events the SDK collected by itself (a bit mask).
     */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        autoTrackEventType = eventType;
        return this;
    }
}
