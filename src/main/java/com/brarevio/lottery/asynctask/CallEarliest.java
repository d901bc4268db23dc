package com.brarevio.lottery.asynctask;

/**
 * First step of {@link AsyncTaskUtils#doAsync}: runs on the calling (UI) thread before the
 * background work starts, e.g. to show a progress view.
 */
public interface CallEarliest<T> {
    void onCallEarliest() throws Exception;
}
