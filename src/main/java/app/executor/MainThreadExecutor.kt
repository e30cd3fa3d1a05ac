package app.executor

/**
 * Marks an executor whose work runs on the main thread (see app.ui.MainThreadDispatcher).
 */
interface MainThreadExecutor
