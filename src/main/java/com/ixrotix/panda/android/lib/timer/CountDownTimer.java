/*
 * Holds one countdown's state, driven from outside: start stores an absolute deadline on the
 * elapsedRealtime clock, and an outside ticker reads that deadline and publishes the remaining
 * milliseconds into the LiveData. Paused and finished are not stored flags alone; they are derived
 * from the pause flag plus the LiveData's current value and observers.
 */
package com.ixrotix.panda.android.lib.timer;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

class CountDownTimer {
    // 回调间隔时间
    private int callbackInterval = 100;
    // 是否已经暂停了
    private boolean isPaused = true;
    // 时间结束时间
    private long stopTimeInFuture;
    // 时间结束是否自动清空
    private boolean autoFinish = true;
    // ** > 提供给外部
    private MutableLiveData<Long> timerLiveData;

    /**
     * 启动
     *
     * @param countDownInterval 倒计时的时间（millisInFuture）
     */
    final synchronized void start(long countDownInterval) {
        // elapsedRealtime counts from boot, so changing the wall clock does not move the deadline;
        // for example, now 5000 plus 3000 gives a deadline of 8000.
        this.stopTimeInFuture = SystemClock.elapsedRealtime() + countDownInterval;
        this.isPaused = false;
    }

    /**
     * 暂停
     */
    final synchronized void pause() {
        this.isPaused = true;
    }

    /**
     * 判断是否停止了
     */
    boolean isPaused() {
        return isFinished() || isPaused;
    }

    /**
     * 是否结束了
     *
     * @return true: 是
     */
    boolean isFinished() {
        // A null or non-positive value counts as finished; with autoFinish on, losing every
        // observer also finishes the timer, so an unobserved countdown stops ticking.
        return getTimerLiveData().getValue() == null ||
                (autoFinish && !getTimerLiveData().hasObservers())
                || getTimerLiveData().getValue() <= 0;
    }

    MutableLiveData<Long> getTimerLiveData() {
        // Created lazily, so every caller of this getter shares one LiveData for the timer's whole
        // life.
        if (null == timerLiveData) {
            timerLiveData = new MutableLiveData<>();
        }
        return timerLiveData;
    }

    long getStopTimeInFuture() {
        return stopTimeInFuture;
    }

    int getCallbackInterval() {
        return callbackInterval;
    }

    void setCallbackInterval(int callbackInterval) {
        this.callbackInterval = callbackInterval;
    }

    void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }
}
