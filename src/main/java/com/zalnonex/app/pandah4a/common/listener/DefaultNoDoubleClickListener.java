/*
 * Wraps another click listener and forwards a click only when more than 600 ms have passed since
 * the last forwarded click, measured by wall-clock time.
 */
package com.zalnonex.app.pandah4a.common.listener;

import android.view.View;

public class DefaultNoDoubleClickListener implements View.OnClickListener {
    private final int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime;
    private View.OnClickListener onClickListener;

    public DefaultNoDoubleClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastClickTime;
        // lastClickTime starts at 0, so the first click always passes; rejected clicks leave the
        // timer unchanged, and a null wrapped listener still updates it.
        if (diff > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    }
}
