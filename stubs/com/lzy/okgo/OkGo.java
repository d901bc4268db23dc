package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo request library (not available here). It keeps the global settings the
 * app makes at start-up; requests themselves go through the OkHttp client it is handed.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called once, with the application, before any request.
     */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    /**
     * @param time how long a cached answer stays valid, in ms; -1 never expires
     */
    public OkGo setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    /**
     * @param count how many times a failed request is sent again; 0 for none
     */
    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }
}
