package com.ixrotix.panda.android.lib.tool.thread.handler;

import com.ixrotix.panda.android.lib.tool.other.MainHandler;

/**
 * Runs work on the main thread through the app's main-thread handler (MainHandler).
 */
public final class HandlerManager {

    private static final HandlerManager INSTANCE = new HandlerManager();

    private HandlerManager() {
    }

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        MainHandler.Companion.get().postDelayed(delayMillis, runnable);
    }
}
