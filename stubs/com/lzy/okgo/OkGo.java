package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo request library (not available here). The app only sets it up at
 * start-up and sends no request through it, so the settings are accepted and kept nowhere.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        return this;
    }

    /**
     * @param time how long a cached answer stays valid, in ms; -1 never expires
     */
    public OkGo setCacheTime(long time) {
        return this;
    }

    /**
     * @param count how many times a failed request is sent again; 0 for none
     */
    public OkGo setRetryCount(int count) {
        return this;
    }
}
