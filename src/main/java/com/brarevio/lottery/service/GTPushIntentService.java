package com.brarevio.lottery.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;

/**
 * Receives push messages; a message's payload is the page it opens. The main screen hands on a
 * payload that arrived while it was closed ({@link #dealWithPayload}).
 */
public class GTPushIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Opens the page of {@code payload} and forgets the cached payload, so it opens once.
     */
    public static void dealWithPayload(Context context, String payload) {
        CacheUtil.removePushMsgCache(context, "payload");
        if (payload != null && payload.startsWith("http")) {
            CommonOpenBrowserUtil.openActivity(context, Common.urlAddCommonParameter(payload));
        }
    }
}
