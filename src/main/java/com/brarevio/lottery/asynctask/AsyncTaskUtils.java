package com.brarevio.lottery.asynctask;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the "before / in the background / back on the UI" pattern that the screens use for their
 * blocking {@code HttpHelper} calls, so no network call runs on the main thread.
 */
public class AsyncTaskUtils {
    private static final String TAG = "AsyncTaskUtils";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs {@code earliest} now on the calling thread, {@code callable} on a worker thread, then
     * hands its result to {@code callback} on the main thread. A failing background step hands on
     * null, which callers treat like an empty answer.
     */
    public static <T> void doAsync(CallEarliest<T> earliest, final Callable<T> callable, final Callback<T> callback) {
        try {
            if (earliest != null) {
                earliest.onCallEarliest();
            }
        } catch (Exception e) {
            Log.e(TAG, "callEarliest", e);
        }
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = callable.call();
            } catch (Exception e) {
                Log.e(TAG, "call", e);
            }
            final T r = result;
            if (callback != null) {
                MAIN.post(() -> callback.onCallback(r));
            }
        });
    }
}
