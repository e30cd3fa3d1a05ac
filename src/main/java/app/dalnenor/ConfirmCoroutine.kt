/*
 * Sends a confirm request for a payment and turns the outcome into one DalnenorResult for the
 * given DalnenorWebBridge. A Failure maps to Failed, with an SDK error code built from the
 * payment's provider and method and FAILED_CONFIRM, and keeps the server's error message; a
 * Success maps to Succeeded.
 */
package app.dalnenor

import app.constants2.RequestHeaders
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.Failure
import payment.model.Success

suspend fun confirmCoroutine(paymentId: String, token: String, processor: DalnenorWebBridge) {
    val result = RequestHeaders.confirm(paymentId, token)

    when (result) {
        is Failure -> processor.handleResult(
            DalnenorResult.Failed(
                paymentId = paymentId,
                error = DalnenorError.PaymentFailure(
                    errorCode = ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        processor.paymentData.provider,
                        processor.paymentData.method,
                        ErrorCode.FAILED_CONFIRM
                    ), message = result.error.message
                )
            )
        )

        is Success -> {
            // Only the payment id is passed on success; nothing from the response body is used.
            processor.handleResult(DalnenorResult.Succeeded(paymentId = paymentId))
        }
    }
}
