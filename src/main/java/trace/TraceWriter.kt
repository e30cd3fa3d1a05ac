package trace

import android.util.Log

/**
 * Ends the traces that [Trace] sections open, writing the finished section to the log.
 */
object TraceWriter {
    private const val TAG = "Trace"

    @JvmStatic
    fun endTrace(traceId: Long) {
        Log.v(TAG, "end $traceId")
    }

    @JvmStatic
    fun endTrace(traceId: Long, section: String) {
        Log.v(TAG, "end $traceId: $section")
    }
}
