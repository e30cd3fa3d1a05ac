package app.handler;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Posts Runnables to an Android Handler with a delay and keeps each pending task in a doubly
 * linked list after a sentinel node, so the task can later be cancelled by its original Runnable.
 * Each post wraps the Runnable in a TaskNode inserted right after the sentinel. The Handler
 * receives the node's TaskHandle, not the Runnable itself. When a handle runs, it unlinks its node
 * first; removeCallbacks finds the node, unlinks it and removes its handle from the Handler. All
 * nodes share one lock.
 */
public class DelayedTaskScheduler {
    private @NonNull Lock lock = new ReentrantLock();
    @VisibleForTesting
    final @NonNull TaskNode sentinel = new TaskNode(lock, null);
    private final Handler.Callback callback = null;
    /**
     * Created with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * constructs the scheduler, and posted tasks run on that thread.
     */
    private final @NonNull CallbackHandler handler = new CallbackHandler();

    private TaskHandle wrapTask(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        } else {
            final TaskNode task = new TaskNode(lock, runnable);
            // New nodes go first in the list. A search therefore meets the most recently posted
            // copy of a Runnable first.
            sentinel.link(task);
            return task.handle;
        }
    }

    final public boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(wrapTask(runnable), delay);
    }

    /**
     * If the same Runnable is posted twice, one call unlinks and removes only the newer post, and
     * a second call is needed for the older one. Runnables are matched by identity.
     */
    final public void removeCallbacks(Runnable runnable) {
        TaskHandle handle = sentinel.findHandle(runnable);
        if (handle != null) {
            handler.removeCallbacks(handle);
        }
    }

    /**
     * 任务
     */
    static class TaskNode {
        @Nullable TaskNode next;
        @Nullable TaskNode prev;
        final @NonNull Runnable runnable;
        @NonNull Lock lock;
        final @NonNull TaskHandle handle;

        /**
         * The handle refers to the Runnable and this node only weakly. The node itself is kept
         * reachable by its links from the sentinel.
         */
        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.handle = new TaskHandle(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * 连接
         *
         * @param node 下一个任务
         */
        public void link(@NonNull TaskNode node) {
            lock.lock();
            try {
                // Inserts node directly after this one by fixing the old successor's back link
                // before taking its place.
                if (next != null) {
                    next.prev = node;
                }
                node.next = this.next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * 取消连接
         */
        public TaskHandle unlink() {
            // Detaching joins neighbours and clears this node's links, so a second call has no
            // further effect. The handle is returned either way.
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = this.next;
                }
                if (next != null) {
                    next.prev = this.prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return handle;
        }

        /**
         * 查找handle
         *
         * @return taskHandle
         */
        @Nullable
        public TaskHandle findHandle(Runnable runnable) {
            lock.lock();
            try {
                // The lock is reentrant, so the nested unlink inside this locked loop does not
                // deadlock.
                TaskNode curr = next;
                while (curr != null) {
                    if (curr.runnable == runnable) {
                        return curr.unlink();
                    }
                    curr = curr.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }

    private static class CallbackHandler extends Handler {

        private final WeakReference<Handler.Callback> callbackRef = null;

        CallbackHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Handler sends messages that carry a Runnable straight to that Runnable, so posted
            // TaskHandles never arrive here.
            if (callbackRef != null) {
                Handler.Callback callback = callbackRef.get();
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            }
        }
    }

    static class TaskHandle implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        TaskHandle(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        public void run() {
            Runnable runnable = runnableRef.get();
            TaskNode node = nodeRef.get();
            // Unlinking before running means a later removeCallbacks with the same Runnable cannot
            // find a task that has already fired.
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
