package com.ixrotix.panda.android.lib.dynamic.strings.exceptions

/**
 * An internal error of the dynamic-strings library as reported to its OnErrorListener; the
 * original error is the cause.
 */
class DynamicStringException(cause: Throwable) : RuntimeException(cause.message, cause)
