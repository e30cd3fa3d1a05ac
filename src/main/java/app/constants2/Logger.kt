package app.constants2

/**
 * Logging utility. Only ERROR messages are logged; the when(LogLevel)
 * dispatch picks which of the three log functions receives the message.
 */
object Logger {
    operator fun invoke(tag: String, message: String, logLevel: LogLevel = LogLevel.DEBUG) {
        // With the default DEBUG level a call logs nothing; pass LogLevel.ERROR explicitly to
        // reach LogErrorFunction.
        if (logLevel != LogLevel.ERROR) {
            return
        }
        when (logLevel) {
            LogLevel.DEBUG -> LogDebugFunction(tag, message, null)
            LogLevel.INFO -> LogInfoFunction(tag, message, null)
            LogLevel.ERROR -> LogErrorFunction(tag, message, null)
        }
    }

    /**
     * The same as invoke, under the name the SDK glue calls.
     */
    fun log(tag: String, message: String, logLevel: LogLevel = LogLevel.DEBUG) = invoke(tag, message, logLevel)
}
