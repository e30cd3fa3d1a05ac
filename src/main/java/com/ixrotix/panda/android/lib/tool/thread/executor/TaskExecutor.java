package com.ixrotix.panda.android.lib.tool.thread.executor;

import com.ixrotix.panda.android.lib.tool.other.MainHandler;

/**
 * Runs work on the main thread through the app's main-thread handler (MainHandler).
 */
public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /** Runs [runnable] on the main thread, at once when already there. */
    public void post(Runnable runnable) {
        MainHandler.Companion.get().post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        MainHandler.Companion.get().postDelayed(delayMillis, runnable);
    }

    /** Runs [runnable] on the main thread, at once when already there (as {@link #post}). */
    public void runOnMain(Runnable runnable) {
        MainHandler.Companion.get().post(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        MainHandler.Companion.get().removeCallbacks(runnable);
    }
}
