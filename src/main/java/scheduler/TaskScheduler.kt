package scheduler

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/**
 * Runs tasks on one thread through its Handler: now, after a delay, or again and again. The shared
 * instance ([getInstance], [instance], [get]) and [BackgroundExecutor] run them on the main thread; [backgroundExecutor]
 * on one worker thread. A task posted several times is
 * removed everywhere by [removeCallbacks] (also [cancel], [removeTask]).
 */
class TaskScheduler private constructor(private val handler: Handler) {

    /** Repeating wrappers of the tasks given to [scheduleAtFixedDelay], by task. */
    private val repeating = HashMap<Runnable, Runnable>()

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun execute(task: Runnable) = post(task)

    /** Runs the task at once when called on this scheduler's thread, else posts it. */
    fun runNow(task: Runnable) {
        if (Looper.myLooper() == handler.looper) task.run() else handler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis.coerceAtLeast(0L))
    }

    fun postDelayed(delayMillis: Long, task: Runnable) = postDelayed(task, delayMillis)

    fun schedule(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    fun schedule(delayMillis: Long, task: Runnable) = postDelayed(task, delayMillis)

    fun runDelayed(delayMillis: Long, task: Runnable) = postDelayed(task, delayMillis)

    fun runLater(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    fun delayCheckHandler(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    /** Runs the task on the main thread: at once when already there, else posted to it. */
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainScheduler.post(task)
    }

    fun doOnBackgroundThread(task: Runnable) {
        backgroundScheduler.post(task)
    }

    /** Runs the task after [delayMillis], then again [delayMillis] after each run, until cancelled. */
    fun scheduleAtFixedDelay(delayMillis: Long, task: Runnable) {
        removeCallbacks(task)
        val wrapper = object : Runnable {
            override fun run() {
                task.run()
                synchronized(repeating) {
                    if (repeating[task] === this) handler.postDelayed(this, delayMillis.coerceAtLeast(0L))
                }
            }
        }
        synchronized(repeating) { repeating[task] = wrapper }
        handler.postDelayed(wrapper, delayMillis.coerceAtLeast(0L))
    }

    fun removeCallbacks(task: Runnable) {
        handler.removeCallbacks(task)
        synchronized(repeating) { repeating.remove(task) }?.let { handler.removeCallbacks(it) }
    }

    fun cancel(task: Runnable) = removeCallbacks(task)

    fun removeTask(task: Runnable) = removeCallbacks(task)

    fun getExecutor(): TaskScheduler = this

    fun get(): TaskScheduler = this

    /**
     * The app's delay executor, for callers that name it as a class. Its callers touch views and show dialogs from the
     * tasks they post (the store search's result page, the order list's rows, web pages' browser hand-off), so the
     * tasks run on the main thread.
     */
    class BackgroundExecutor private constructor() {
        companion object {
            @JvmStatic
            fun getInstance(): TaskScheduler = mainScheduler
        }
    }

    /** The shared main-thread scheduler, for Java callers that name it as a class. */
    class SharedScheduler private constructor() {
        companion object {
            @JvmStatic
            fun getInstance(): TaskScheduler = mainScheduler
        }
    }

    companion object {
        private val mainScheduler: TaskScheduler by lazy { TaskScheduler(Handler(Looper.getMainLooper())) }

        private val backgroundScheduler: TaskScheduler by lazy {
            val thread = HandlerThread("TaskScheduler-background")
            thread.start()
            TaskScheduler(Handler(thread.looper))
        }

        @JvmStatic
        fun getInstance(): TaskScheduler = mainScheduler

        @JvmStatic
        fun instance(): TaskScheduler = mainScheduler

        fun get(): TaskScheduler = mainScheduler

        @JvmStatic
        fun executor(): TaskScheduler = mainScheduler

        val instance: TaskScheduler
            @JvmName("instanceValue") get() = mainScheduler

        @JvmStatic
        fun getBackgroundExecutor(): TaskScheduler = backgroundScheduler

        val backgroundExecutor: TaskScheduler
            @JvmName("backgroundExecutorValue") get() = backgroundScheduler
    }
}
