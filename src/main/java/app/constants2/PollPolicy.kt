package app.constants2

/**
 * Polling policy:
 * 1. statusValidating — lambda that checks status
 * 2. intervalMillis — polling interval
 * 3. maxPollingCount — maximum number of poll attempts
 * 4. extraFailureMessage — message for failed payment results
 */
data class PollPolicy(
    val statusValidating: (Any?) -> Any?,
    val intervalMillis: Long,
    val maxPollingCount: Int,
    val extraFailureMessage: String
)
