package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

import java.util.Map;

/**
 * Stand-in for the Sensors Analytics SDK's web-view hook (SDK not available here). Its build
 * plugin put a call after each {@code WebView.loadUrl} so the SDK could join H5 events; the page
 * itself is loaded by the app's own call, so these do nothing.
 */
public final class JSHookAop {

    private JSHookAop() {
    }

    public static void loadUrl(WebView webView, String url) {
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
    }
}
