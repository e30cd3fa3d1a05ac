package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.zalnonex.app.pandah4a.R;

/**
 * The resend countdown of a code button: pre() locks the button while the code is requested,
 * start() counts down on it once the request succeeded, over() (or the end of the time) gives it
 * back. Without a button only the listener hears the steps.
 */
public class CountDownUtils {

    private static final long DEFAULT_TIME = 60000L;

    private static final long INTERVAL = 1000L;

    private Context mContext;

    private Button mButton;

    private long mTime = DEFAULT_TIME;

    private CountDownTimer mTimer;

    private boolean mCountDown;

    private CountDownListener mListener;

    private CountDownUtils(Context context, Button button) {
        mContext = context;
        mButton = button;
    }

    public static CountDownUtils getInstance(Context context) {
        return new CountDownUtils(context, null);
    }

    public static CountDownUtils getInstance(Context context, Button button) {
        return new CountDownUtils(context, button);
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    /**
     * True from pre() or start() until over().
     */
    public boolean isCountDown() {
        return mCountDown;
    }

    public void pre() {
        mCountDown = true;
        if (mButton != null) {
            mButton.setEnabled(false);
        }
        if (mListener != null) {
            mListener.countDownPre();
        }
    }

    public void start() {
        cancelTimer();
        mCountDown = true;
        if (mButton != null) {
            mButton.setEnabled(false);
        }
        mTimer = new CountDownTimer(mTime, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mButton != null && mContext != null) {
                    long seconds = (millisUntilFinished + INTERVAL - 1) / INTERVAL;
                    mButton.setText(mContext.getString(R.string.wait_second_retry, seconds));
                }
                if (mListener != null) {
                    mListener.countDownStart(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                over();
            }
        };
        mTimer.start();
    }

    public void over() {
        cancelTimer();
        mCountDown = false;
        if (mButton != null) {
            mButton.setEnabled(true);
            if (mContext != null) {
                mButton.setText(R.string.re_get_code);
            }
        }
        if (mListener != null) {
            mListener.countDownOver();
        }
    }

    /**
     * Stops the timer and lets go of the screen; nothing is called back afterwards.
     */
    public void onDestroy() {
        cancelTimer();
        mCountDown = false;
        mListener = null;
        mButton = null;
        mContext = null;
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public interface CountDownListener {

        void countDownPre();

        void countDownStart(long millisUntilFinished);

        void countDownOver();
    }
}
