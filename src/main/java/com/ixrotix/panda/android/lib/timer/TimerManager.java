/*
 * A process-wide singleton that runs every keyed countdown off one Handler message loop. start,
 * resetTime and resume set a deadline and queue the tick message only if none is pending, so only
 * one tick chain runs. Each tick skips paused or finished timers and posts 0 once a deadline
 * passes. Otherwise it posts the remaining time, rounded to the callback interval, when enough has
 * elapsed. The chain stops when no timer is still running. start and resetTime call
 * LiveData.setValue, which must run on the main thread.
 */
package com.ixrotix.panda.android.lib.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 　功能描述:计时管理器 支持暂停、恢复、监听等功能
 *
 */
public class TimerManager {
    /** 延迟时间 */
    public final static int DELAY_TIME = 100;
    /** 定时器消息ID */
    private static final int MSG = 1;
    // 时间队列
    private Map<String, CountDownTimer> timerMap = new HashMap<>();
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first calls
     * getInstance, and that thread must have one.
     */
    private final TimerHandler timerHandler = new TimerHandler();

    private TimerManager() {}

    public static TimerManager getInstance() {
        return CountdownManagerHolder.instance;
    }

    /**
     * 单例持有类
     */
    private static class CountdownManagerHolder {
        /**
         * Created on first access to the holder class, and JVM class initialization guarantees
         * this runs only once.
         */
        private static TimerManager instance = new TimerManager();
    }

    public boolean containsKey(String key) {
        return timerMap.containsKey(key);
    }

    public boolean notContainsKey(String key) {
        return !timerMap.containsKey(key);
    }

    /**
     * 开始计时
     */
    public LiveData<Long> start(String key, long millisecond) {
        return start(key, millisecond, DELAY_TIME, true);
    }

    /**
     * 开始计时
     */
    public LiveData<Long> start(String key, long millisecond, int callbackMillisecond) {
        return start(key, millisecond, callbackMillisecond, true);
    }

    /**
     * 开始计时
     */
    public LiveData<Long> start(String key, long millisecond, boolean autoFinish) {
        return start(key, millisecond, DELAY_TIME, autoFinish);
    }

    /**
     * 开始计时
     */
    public LiveData<Long> start(String key, long millisecond, int callbackMillisecond, boolean autoFinish) {
        // An empty key gets a detached LiveData that is never stored or ticked, so it never emits.
        if (TextUtils.isEmpty(key)) {
            return new MutableLiveData<>();
        }
        // Reusing an existing timer keeps its LiveData, so current observers receive the restarted
        // countdown.
        CountDownTimer countDownTimer = timerMap.get(key);
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer();
            timerMap.put(key, countDownTimer);
        }
        countDownTimer.setAutoFinish(autoFinish);
        countDownTimer.setCallbackInterval(callbackMillisecond);
        // The value must be set before ticking, because isFinished and needCallback both read it;
        // with 3000 and interval 100, the first tick at 2900 remaining sees 100 ms elapsed and
        // posts 2900.
        countDownTimer.getTimerLiveData().setValue(millisecond);
        countDownTimer.start(millisecond);
        // Checking for a pending message stops a second chain from starting, which would make
        // timers tick twice as often.
        if (!timerHandler.hasMessages(MSG)) {
            timerHandler.sendEmptyMessage(MSG);
        }
        return countDownTimer.getTimerLiveData();
    }

    /**
     * 重置计时
     */
    public void resetTime(String key, long millisecond) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        CountDownTimer timer = timerMap.get(key);
        if (null != timer) {
            timer.getTimerLiveData().setValue(millisecond);
            timer.start(millisecond);
        }
        // The tick is queued even for an unknown key; with nothing running, that tick simply
        // queues no follow-up.
        if (!timerHandler.hasMessages(MSG)) {
            timerHandler.sendEmptyMessage(MSG);
        }
    }

    /**
     * 移除记时
     */
    public void remove(String key) {
        CountDownTimer timer = timerMap.get(key);
        if (null == timer) {
            return;
        }
        // A removed timer stops ticking, but observers holding its LiveData keep the last posted
        // value.
        timerMap.remove(key);
    }

    /**
     * 移除所有的前缀key
     */
    public void removeAllKeyWithPrefix(String keyPrefix) {
        if (TextUtils.isEmpty(keyPrefix)) {
            return;
        }
        // The keys are copied first so that removing entries during the loop does not break
        // iteration over the live key set.
        List<String> list = new ArrayList<>(timerMap.keySet());
        for (String key : list) {
            if (key.startsWith(keyPrefix)) {
                timerMap.remove(key);
            }
        }
    }

    /**
     * 恢复计时
     */
    public void resume(String key) {
        CountDownTimer countDownTimer = timerMap.get(key);
        if (null == countDownTimer) {
            return;
        }
        // Resume restarts from the last posted value, which is rounded to the interval, so it can
        // differ from the true remaining time by about one interval; a null value gives 0, and the
        // timer stays finished.
        long countDownInterval = 0;
        if (null != countDownTimer.getTimerLiveData().getValue()) {
            countDownInterval = countDownTimer.getTimerLiveData().getValue().longValue();
        }
        countDownTimer.start(countDownInterval);
        if (!timerHandler.hasMessages(MSG)) {
            timerHandler.sendEmptyMessage(MSG);
        }
    }

    /**
     * 停止计时，当前时间已经记录下来了,方便恢复
     */
    public void pause(String key) {
        CountDownTimer countDownTimer = timerMap.get(key);
        if (null == countDownTimer) {
            return;
        }
        countDownTimer.pause();
    }

    /**
     * 直接获取现有的计时器
     */
    public LiveData<Long> get(String key) {
        // Looking up a missing key registers an empty timer, so containsKey then returns true;
        // with no value, it reads as finished until started.
        CountDownTimer timer = timerMap.get(key);
        if (null == timer) {
            timer = new CountDownTimer();
            timerMap.put(key, timer);
        }
        return timer.getTimerLiveData();
    }

    public boolean isTimerPaused(String key) {
        CountDownTimer timer = timerMap.get(key);
        // An unknown key counts as both paused and finished.
        return null == timer || timer.isPaused();
    }

    public boolean isTimerFinished(String key) {
        CountDownTimer timer = timerMap.get(key);
        return null == timer || timer.isFinished();
    }

    private class TimerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            long nowTime = SystemClock.elapsedRealtime();
            boolean hasMessage = false;
            for (CountDownTimer timer : timerMap.values()) {
                // isPaused also covers finished timers, so a timer already at 0 neither posts
                // again nor keeps the chain alive.
                if (timer.isPaused()) {
                    continue;
                }
                long millisInFuture = timer.getStopTimeInFuture() - nowTime;
                if (millisInFuture <= 0) {
                    // 倒计时结束
                    timer.getTimerLiveData().postValue(0L);
                    continue;
                }
                if (needCallback(timer, millisInFuture)) {
                    doCallbackTime(timer, millisInFuture);
                }
                // This is set even when no callback fired this tick, so a running timer keeps the
                // loop going.
                hasMessage = true;
            }
            if (hasMessage) {
                // The delay is a fixed 100 ms whatever the callback interval, so intervals below
                // 100 cannot tick faster.
                sendEmptyMessageDelayed(MSG, 100);
            }
        }

        private boolean needCallback(CountDownTimer timer, long millisecond) {
            // Elapsed time is measured from the last posted value. With interval 1000 and value
            // 5000, 4040 remaining (960 elapsed, within 50) fires, 4060 remaining does not, and
            // 3960 remaining fires.
            long value = timer.getTimerLiveData().getValue() == null ? 0 : timer.getTimerLiveData().getValue();
            // 与callbackInterval接近就算
            boolean isNear2Callback = Math.abs(value - millisecond - timer.getCallbackInterval()) < 50;
            // 超过了1间隔
            boolean isOver1Interval = (value - millisecond) >= timer.getCallbackInterval();
            return isNear2Callback || isOver1Interval;
        }

        private void doCallbackTime(CountDownTimer timer, long millisecond) {
            // The posted value snaps to a multiple of the interval; for example, 3960 remaining
            // with interval 1000 rounds to 4, which posts 4000.
            long callbackSecond = Math.round((double) millisecond / timer.getCallbackInterval());
            timer.getTimerLiveData().postValue(timer.getCallbackInterval() * callbackSecond);
        }
    }
}
