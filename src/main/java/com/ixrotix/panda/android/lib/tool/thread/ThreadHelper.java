package com.ixrotix.panda.android.lib.tool.thread;

import com.ixrotix.panda.android.lib.tool.other.MainHandler;

/**
 * Thread helpers; TaskExecutor runs work on the main thread through the app's main-thread
 * handler (MainHandler).
 */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    public static final class TaskExecutor {

        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private TaskExecutor() {
        }

        public static TaskExecutor getInstance() {
            return INSTANCE;
        }

        public void postDelayed(Runnable runnable, long delayMillis) {
            MainHandler.Companion.get().postDelayed(delayMillis, runnable);
        }
    }
}
