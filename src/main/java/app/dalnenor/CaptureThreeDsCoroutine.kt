/*
 * Captures a payment after 3-D Secure authentication and reports the result through the bridge's
 * handleResult, which resumes the bridge's pending continuation once. It mirrors the plain
 * capture, but the token is read from the bridge and a gateway transaction id is passed on.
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

suspend fun captureThreeDs(
    paymentId: String, processor: ThreeDSecureWebBridge, gatewayTransactionId: String
) {
    // processor.token is set in onCompleted before this runs, and gatewayTransactionId is the
    // paymentId of the Succeeded result from the web processor.
    val result = RequestHeaders.capture(paymentId, processor.token, gatewayTransactionId)

    when (result) {
        is Failure -> processor.handleResult(
            DalnenorResult.Failed(
                paymentId = paymentId,
                error = DalnenorError.PaymentFailure(
                    errorCode = ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        processor.paymentData.provider,
                        processor.paymentData.method,
                        ErrorCode.FAILED_CAPTURE
                    ), message = result.error.message
                )
            )
        )

        is Success -> {
            processor.handleResult(DalnenorResult.Succeeded(paymentId = paymentId))
        }
    }
}
