package com.ixrotix.panda.android.lib.tool.task.executor;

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

    public void postDelayed(Runnable runnable, long delayMillis) {
        MainHandler.Companion.get().postDelayed(delayMillis, runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        MainHandler.Companion.get().removeCallbacks(runnable);
    }
}
