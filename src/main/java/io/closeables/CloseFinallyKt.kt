/*
 * Closes a nullable resource; when an earlier failure is passed, any close error is added to it as
 * suppressed rather than thrown.
 */
package io.closeables

fun closeFinally(closeable: java.lang.AutoCloseable?, cause: kotlin.Throwable?) = when {
    closeable == null -> { }
    cause == null -> closeable.close()
    else ->
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
