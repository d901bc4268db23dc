package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK's manager (a push service, not rebuilt here). Starting the push
 * service and registering the app's message service are accepted; no push connection is made, so
 * no message ever arrives.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param serviceClass the app's push service, which the real SDK started
     */
    public void initialize(Context context, Class<?> serviceClass) {
    }

    /**
     * @param intentServiceClass the app's service that receives messages and client ids
     */
    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
    }
}
