package com.brarevio.lottery.asynctask;

/**
 * The background step of {@link AsyncTaskUtils#doAsync}; its result goes to the {@link Callback}.
 */
public interface Callable<T> {
    T call() throws Exception;
}
