/*
 * Base class whose subclasses get noDoubleClick only when more than 1000 ms have passed since the
 * last accepted click; rejected clicks do not restart the wait.
 */
package com.zalnonex.app.pandah4a.common.listener;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void noDoubleClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastClickTime;
        if (diff > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(view);
        }
    }
}
