/*
 * Fallback payment handler that reports itself available, accepts any configuration without
 * checks, and returns false for authorization. A charge first goes to
 * PaymentLauncher.startWebPayment, which takes over when the payment carries test-mode data.
 * Otherwise a non-empty payload is handed to ProcessorRouter, and a missing payload is reported to
 * the callback as an invalid-payload failure.
 */
package app.dalnenor.payment

import android.app.Activity
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import pay.model.ChargeData
import pay.model.SourceData
import payment.model.BaseRequest
import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.PaymentProvider

internal object DefaultPaymentHandler : PaymentHandler {
    override val isAvailable get() = true

    override fun configure(providerConfig: BaseRequest) {
        // 默认处理器无需特殊验证
    }

    /**
     * Returns false without invoking the callback, so no result is delivered for an authorization
     * request.
     */
    override fun authorize(
        sourceData: SourceData,
        fromActivity: Activity,
        function: ((result: DalnenorResult) -> Unit)?
    ): Boolean = false

    override fun charge(chargeData: ChargeData, fromActivity: Activity, function: ((result: DalnenorResult) -> Unit)?): Boolean {
        // 优先处理测试模式
        if (PaymentLauncher.startWebPayment(chargeData.paymentCommon, fromActivity, function)) {
            return true
        }
        // 处理支付payload
        val payload = chargeData.payload
        // isNullOrEmpty treats both null and an empty string as a missing payload; otherwise the
        // router's Boolean is returned unchanged.
        return if (!payload.isNullOrEmpty()) {
            ProcessorRouter.process(
                paymentId = chargeData.paymentCommon.id,
                payload = payload,
                fromActivity = fromActivity,
                function = function,
            )
        } else {
            // This failure is delivered synchronously on the caller's thread, unlike
            // PaymentLauncher.postResult, and only when a callback was given.
            function?.invoke(DalnenorResult.Failed(
                chargeData.paymentCommon.id, DalnenorError.InvalidPayload(
                    errorCode = ErrorCodeGenerator.generate(
                        clientType = ClientType.SDK,
                        provider = PaymentProvider.ALIPAY,
                        method = chargeData.paymentCommon.method,
                        errorCode = ErrorCode.INVALID_PAYLOAD
                    ), message = "charge error"
                )
            ))
            false
        }
    }
}
