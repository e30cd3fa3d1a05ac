/*
 * Sends a capture request for a payment and reports the outcome to the given DalnenorWebBridge as
 * one DalnenorResult. A Failure becomes Failed, carrying an SDK error code built from the
 * payment's provider and method with FAILED_CAPTURE, plus the server's error message. A Success
 * becomes Succeeded with the same payment id.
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

suspend fun captureCoroutine(paymentId: String, token: String, processor: DalnenorWebBridge) {
    // The third capture argument is empty here. The 3-D Secure path passes a gateway transaction
    // id in that place instead.
    val result = RequestHeaders.capture(paymentId, token, "")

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
