package utils;

import android.os.CountDownTimer;

/**
 * A countdown of a fixed length that reports each second and its end, over
 * {@link CountDownTimer}. Callbacks run on the main thread.
 */
public class CountdownTimer {

    private static final long TICK_MILLIS = 1000L;

    private final long totalMillis;
    private CountDownTimer timer;

    /**
     * @param totalMillis length of the countdown
     */
    public CountdownTimer(long totalMillis) {
        this.totalMillis = totalMillis;
    }

    public interface TimerCallback {
        /**
         * @param millisUntilFinished time left
         */
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * Starts the countdown from its full length; a countdown still running is stopped first.
     */
    public void start(TimerCallback callback) {
        cancel();
        timer = new CountDownTimer(totalMillis, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        }.start();
    }

    /**
     * Stops the countdown; onFinish is not called.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
