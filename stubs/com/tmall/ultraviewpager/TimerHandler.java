// Stand-in for UltraViewPager (com.alibaba.android:ultraviewpager, served only built on android.support): TimerHandler,
// the auto-scroll clock of a pager: while not stopped it calls its listener back every interval.
package com.tmall.ultraviewpager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimerHandler extends Handler {

    public interface TimerHandlerListener {
        int getNextItem();

        void callBack();
    }

    static final int MSG_TIMER_ID = 87108;

    @Nullable
    private TimerHandlerListener listener;
    private final long interval;
    private boolean isStopped = true;

    public TimerHandler(@Nullable TimerHandlerListener listener, long interval) {
        super(Looper.getMainLooper());
        this.listener = listener;
        this.interval = interval;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what != MSG_TIMER_ID || isStopped) {
            return;
        }
        if (listener != null) {
            listener.callBack();
        }
        tick(interval);
    }

    /** Schedules the next call after the delay (in ms). */
    public void tick(long delay) {
        removeMessages(MSG_TIMER_ID);
        sendEmptyMessageDelayed(MSG_TIMER_ID, delay);
    }

    public void setListener(@Nullable TimerHandlerListener listener) {
        this.listener = listener;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }
}
