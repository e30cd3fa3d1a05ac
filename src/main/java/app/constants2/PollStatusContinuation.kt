package app.constants2

import pay.model.PaymentCommon

/**
 * Continuation for polling payment status with retry logic.
 * Contains: PaymentCommon state, PollPolicy policy, String statusUrl,
 * the poller, result, label.
 *
 * We represent the state machine fields explicitly for pollStatus().
 */
class PollStatusContinuation(private val poller: PaymentStatusPoller) {
    var label = 0
    var state: PaymentCommon? = null
    var policy: PollPolicy? = null
    var statusUrl: String? = null
    var result: Any? = null

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // ORs in the sign bit and keeps the lower bits: label 2 becomes Integer.MIN_VALUE or 2, a
        // negative value.
        this.label = this.label or Integer.MIN_VALUE
        return poller.pollStatus(null, null, this)
    }
}
