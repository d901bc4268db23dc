package com.brarevio.lottery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's own service, which it runs in the app's process once initialised. The push
 * stand-in starts nothing, so it has no work of its own.
 */
public class GTPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
