/*
 * Continuation for ApiClient.processRequest: keeps request data, type, label and result between
 * suspensions; on resume it stores the result, sets the label's sign bit and re-enters
 * processRequest.
 */
package app.dalnenor.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import payment.model.RequestData

internal class ResumeContinuation(
    private val gateway: ApiClient,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var requestData: RequestData? = null
    var requestType: String? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        label = label or Int.MIN_VALUE
        return gateway.processRequest(null, this)
    }
}
