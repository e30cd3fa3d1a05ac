/*
 * Started service that runs one countdown at a time and broadcasts its progress. Each start
 * command reads a length from the intent, cancels any running timer and starts a new one from that
 * value. Every tick formats the remaining value as minutes and seconds, stores it in
 * GlobalConfig.countDownSeconds and sends a "second_half_count_down" broadcast. The finish
 * callback sends one last broadcast with an empty label and zero. The field currentTime is shared
 * by the start path and the callbacks, and the timer is cancelled when the service is destroyed.
 */
package com.zalnonex.app.pandah4a.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.timer.CountDownHelper;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;

/**
 * @classname TimeCountDownService
 * @description 倒计时服务
 */
public class TimeCountDownService extends Service {

    /**
     * Replaced on every start command; onDestroy cancels whichever instance is current.
     */
    private CountDownHelper countDownTimer;
    private long currentTime;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips timer handling entirely, leaving any running countdown untouched.
        if(intent == null){
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing extra gives 0. The value is also written to currentTime, so the else branch
        // below restarts from this same new value rather than from the old remaining time.
        long countDownTime = currentTime = intent.getLongExtra("second_time_count_down", 0L);
        if(countDownTimer == null){
            countDownTimer  = new CountDownHelper(countDownTime) {
                @Override
                public void onFinish() {
                    currentTime = 0;
                    Intent intent = new Intent();
                    intent.setAction("second_half_count_down");
                    intent.putExtra("time_count_down", "");
                    intent.putExtra("is_hint", false);
                    intent.putExtra("countDownTime", currentTime);
                    sendBroadcast(intent);
                    countDownTimer.cancel();
                }

                @Override
                public void onTick(long second) {
                    currentTime = second;
                    GlobalConfig.countDownSeconds = currentTime;
                    // Example: second = 125 gives minutes 2, ss 5 and the label "02:05"; 754 gives
                    // "12:34". Minutes are not capped at 59, so 3700 gives "61:40".
                    long minutes = second / 60;
                    long ss = second % 60;
                    String hour = "";
                    if (minutes >= 10) {
                        hour = minutes + ":" + (ss >= 10 ? ss : "0" + ss);
                    } else {
                        hour = "0" + minutes + ":" + (ss >= 10 ? ss : "0" + ss);
                    }

                    Intent intent = new Intent();
                    intent.setAction("second_half_count_down");
                    intent.putExtra("time_count_down", hour);
                    boolean isHint;
                    // The hint flag turns on below two minutes: 120 sends false, 119 sends true.
                    if (second < 2 * 60) {
                        isHint = true;
                    } else {
                        isHint = false;
                    }
                    intent.putExtra("is_hint", isHint);
                    intent.putExtra("countDownTime", currentTime);
                    sendBroadcast(intent);
                }
            };
            countDownTimer.start();
        }else{
            countDownTimer.cancel();
            // Same callbacks as the first branch; a change to either anonymous class must be made
            // in both.
            countDownTimer  = new CountDownHelper(currentTime) {
                @Override
                public void onFinish() {
                    currentTime = 0;
                    Intent intent = new Intent();
                    intent.setAction("second_half_count_down");
                    intent.putExtra("time_count_down", "");
                    intent.putExtra("is_hint", false);
                    intent.putExtra("countDownTime", currentTime);
                    sendBroadcast(intent);
                    countDownTimer.cancel();
                }

                @Override
                public void onTick(long second) {
                    currentTime = second;
                    GlobalConfig.countDownSeconds = currentTime;
                    long minutes = second / 60;
                    long ss = second % 60;
                    String hour = "";
                    if (minutes >= 10) {
                        hour = minutes + ":" + (ss >= 10 ? ss : "0" + ss);
                    } else {
                        hour = "0" + minutes + ":" + (ss >= 10 ? ss : "0" + ss);
                    }

                    Intent intent = new Intent();
                    intent.setAction("second_half_count_down");
                    intent.putExtra("time_count_down", hour);
                    boolean isHint;
                    if (second < 2 * 60) {
                        isHint = true;
                    } else {
                        isHint = false;
                    }
                    intent.putExtra("is_hint", isHint);
                    intent.putExtra("countDownTime", currentTime);
                    sendBroadcast(intent);
                }
            };
            countDownTimer.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
