package com.zalnonex.app.pandah4a.base.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A per-second countdown on the main thread: start() calls onTick with the seconds left (the full
 * count first, then once a second one less) and onFinish when none are left; cancel() stops it.
 */
public abstract class CountDownHelper {

    private static final long INTERVAL_MILLIS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final long totalSeconds;

    private long secondsLeft;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                onFinish();
                return;
            }
            onTick(secondsLeft);
            secondsLeft--;
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public CountDownHelper(long seconds) {
        totalSeconds = seconds;
    }

    public abstract void onTick(long seconds);

    public abstract void onFinish();

    /**
     * Starts over from the full count.
     */
    public void start() {
        cancel();
        secondsLeft = totalSeconds;
        handler.post(tickTask);
    }

    public void cancel() {
        handler.removeCallbacks(tickTask);
    }
}
