package countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Count-downs shared by key. Each key has one LiveData that receives the milliseconds left on
 * every tick (by default each second) and 0 at the end, on the main thread. Starting a key again
 * restarts its count-down and keeps the same LiveData, so its observers stay attached. Cancelling
 * stops the ticks and keeps the LiveData; removing drops both.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public final class CountDownManager {

    private static final long DEFAULT_INTERVAL_MILLIS = 1000L;

    private static volatile CountDownManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, MutableLiveData<Long>> liveDataMap = new HashMap<>();
    private final Map<String, Ticker> tickers = new HashMap<>();

    private CountDownManager() {
    }

    @NonNull
    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    /** Starts (or restarts) the count-down of the key over millisInFuture, ticking every interval. */
    @NonNull
    public synchronized MutableLiveData<Long> start(@NonNull String key, long millisInFuture, long intervalMillis) {
        MutableLiveData<Long> liveData = getLiveData(key);
        stopTicker(key);
        Ticker ticker = new Ticker(key, liveData, SystemClock.elapsedRealtime() + Math.max(0L, millisInFuture),
                intervalMillis > 0 ? intervalMillis : DEFAULT_INTERVAL_MILLIS);
        tickers.put(key, ticker);
        handler.post(ticker);
        return liveData;
    }

    @NonNull
    public MutableLiveData<Long> start(@NonNull String key, long millisInFuture) {
        return start(key, millisInFuture, DEFAULT_INTERVAL_MILLIS);
    }

    @NonNull
    public MutableLiveData<Long> countDown(@NonNull String key, long millisInFuture, long intervalMillis) {
        return start(key, millisInFuture, intervalMillis);
    }

    @NonNull
    public MutableLiveData<Long> countDown(@NonNull String key, long millisInFuture) {
        return start(key, millisInFuture);
    }

    @NonNull
    public MutableLiveData<Long> startCountDown(@NonNull String key, long millisInFuture, long intervalMillis) {
        return start(key, millisInFuture, intervalMillis);
    }

    @NonNull
    public MutableLiveData<Long> startCountDown(@NonNull String key, long millisInFuture) {
        return start(key, millisInFuture);
    }

    @NonNull
    public MutableLiveData<Long> startCountdown(@NonNull String key, long millisInFuture) {
        return start(key, millisInFuture);
    }

    @NonNull
    public MutableLiveData<Long> startTimer(@NonNull String key, long millisInFuture) {
        return start(key, millisInFuture);
    }

    @NonNull
    public MutableLiveData<Long> observeCountDown(@NonNull String key, long millisInFuture, long intervalMillis) {
        return start(key, millisInFuture, intervalMillis);
    }

    /** Restarts the key's count-down over millisInFuture when the key is known. */
    public void resume(@NonNull String key, long millisInFuture) {
        if (contains(key)) {
            start(key, millisInFuture);
        }
    }

    /**
     * Starts the key's count-down; with restart false a count-down that is still running is kept
     * as it is.
     */
    @NonNull
    public synchronized MutableLiveData<Long> createCountDown(@NonNull String key, long millisInFuture, long intervalMillis,
                                                              boolean restart) {
        if (!restart && isRunning(key)) {
            return getLiveData(key);
        }
        return start(key, millisInFuture, intervalMillis);
    }

    @NonNull
    public MutableLiveData<Long> createCountDown(@NonNull String key, long millisInFuture, boolean restart) {
        return createCountDown(key, millisInFuture, DEFAULT_INTERVAL_MILLIS, restart);
    }

    /** The key's LiveData, created empty when the key is new. */
    @NonNull
    public synchronized MutableLiveData<Long> getLiveData(@NonNull String key) {
        MutableLiveData<Long> liveData = liveDataMap.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            liveDataMap.put(key, liveData);
        }
        return liveData;
    }

    @NonNull
    public MutableLiveData<Long> get(@NonNull String key) {
        return getLiveData(key);
    }

    @NonNull
    public MutableLiveData<Long> getCountDown(@NonNull String key) {
        return getLiveData(key);
    }

    @NonNull
    public MutableLiveData<Long> getTimer(@NonNull String key) {
        return getLiveData(key);
    }

    @NonNull
    public MutableLiveData<Long> getCountDownLiveData(@NonNull String key) {
        return getLiveData(key);
    }

    /** The key's LiveData; a count-down over millisInFuture is started when none runs. */
    @NonNull
    public synchronized MutableLiveData<Long> getCountDownLiveData(@NonNull String key, long millisInFuture) {
        return isRunning(key) ? getLiveData(key) : start(key, millisInFuture);
    }

    public synchronized boolean contains(@NonNull String key) {
        return liveDataMap.containsKey(key);
    }

    public boolean hasCountDown(@NonNull String key) {
        return contains(key);
    }

    public boolean hasTimer(@NonNull String key) {
        return contains(key);
    }

    public synchronized boolean isRunning(@NonNull String key) {
        return tickers.containsKey(key);
    }

    public boolean isCounting(@NonNull String key) {
        return isRunning(key);
    }

    public boolean isCountDownStopped(@NonNull String key) {
        return !isRunning(key);
    }

    /** True when the key has no time left: it is unknown, or its count-down has reached 0. */
    public synchronized boolean isExpired(@NonNull String key) {
        MutableLiveData<Long> liveData = liveDataMap.get(key);
        Long left = liveData == null ? null : liveData.getValue();
        return liveData == null || (left != null && left <= 0L && !isRunning(key));
    }

    /** Stops the key's ticks; its LiveData and last value stay. */
    public synchronized void cancel(@NonNull String key) {
        stopTicker(key);
    }

    public void cancelCountDown(@NonNull String key) {
        cancel(key);
    }

    public void cancelCountdown(@NonNull String key) {
        cancel(key);
    }

    public void cancelTimer(@NonNull String key) {
        cancel(key);
    }

    public void stopTimer(@NonNull String key) {
        cancel(key);
    }

    public void stopCountDown(@NonNull String key) {
        cancel(key);
    }

    /** Stops the key's ticks and forgets its LiveData. */
    public synchronized void remove(@NonNull String key) {
        stopTicker(key);
        liveDataMap.remove(key);
    }

    public void removeCountDown(@NonNull String key) {
        remove(key);
    }

    public void removeTimer(@NonNull String key) {
        remove(key);
    }

    public void destroy(@NonNull String key) {
        remove(key);
    }

    private void stopTicker(@NonNull String key) {
        Ticker ticker = tickers.remove(key);
        if (ticker != null) {
            handler.removeCallbacks(ticker);
        }
    }

    private synchronized void onTick(@NonNull Ticker ticker) {
        if (tickers.get(ticker.key) != ticker) {
            return;
        }
        long left = Math.max(0L, ticker.endAt - SystemClock.elapsedRealtime());
        ticker.liveData.setValue(left);
        if (left <= 0L) {
            tickers.remove(ticker.key);
        } else {
            handler.postDelayed(ticker, Math.min(ticker.intervalMillis, left));
        }
    }

    private final class Ticker implements Runnable {
        @NonNull
        final String key;
        @NonNull
        final MutableLiveData<Long> liveData;
        final long endAt;
        final long intervalMillis;

        Ticker(@NonNull String key, @NonNull MutableLiveData<Long> liveData, long endAt, long intervalMillis) {
            this.key = key;
            this.liveData = liveData;
            this.endAt = endAt;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void run() {
            onTick(this);
        }
    }
}
