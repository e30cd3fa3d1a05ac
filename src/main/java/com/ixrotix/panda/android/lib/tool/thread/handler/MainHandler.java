package com.ixrotix.panda.android.lib.tool.thread.handler;

/**
 * Runs work on the main thread through the app's main-thread handler (MainHandler).
 */
public final class MainHandler {

    private static final MainHandler INSTANCE = new MainHandler();

    private MainHandler() {
    }

    public static MainHandler getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        com.ixrotix.panda.android.lib.tool.other.MainHandler.Companion.get().postDelayed(delayMillis, runnable);
    }
}
