package com.brarevio.lottery.asynctask;

/**
 * Last step of {@link AsyncTaskUtils#doAsync}: receives the background result on the main thread,
 * or null when the background step threw.
 */
public interface Callback<T> {
    void onCallback(T result);
}
