package com.ixrotix.panda.android.lib.tool.thread;

import com.ixrotix.panda.android.lib.tool.other.MainHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread helpers; TaskExecutor runs work on the main thread through the app's main-thread
 * handler (MainHandler).
 */
public final class ThreadHelper {

    private static final ThreadHelper INSTANCE = new ThreadHelper();

    /**
     * Background work; idle threads end after a minute.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadHelper() {
    }

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the work on a background thread.
     */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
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
