/*
 * Handles payments that finish in a web page. Both authorize and charge first try the shared web
 * launcher and, if it declines, fall back to the same branch on the payment method. In that
 * fallback only DOCOMO_PAY is handled, by registering the callback with ResultDispatcher and
 * opening DalnenorWebProcessorActivity on the redirect URL. A missing URL or any other method
 * reports a Failed result through the optional callback and returns false. The handler is always
 * available, needs no configuration and keeps no state between calls.
 */
package app.dalnenor.payment

import android.app.Activity
import android.content.Intent
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.activity.internal.DalnenorWebProcessorActivity
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import pay.model.ChargeData
import pay.model.SourceData
import payment.model.BaseRequest
import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.PaymentMethodType
import payment.model.PaymentProvider

internal object WebPaymentProcessor : PaymentHandler {
    override val isAvailable: Boolean
        get() = true

    override fun configure(providerConfig: BaseRequest) {
        // No extra configuration is needed.
    }

    override fun authorize(
        sourceData: SourceData,
        fromActivity: Activity,
        function: ((DalnenorResult) -> Unit)?
    ): Boolean {
        // A true result means the launcher has taken over, so the method check below is skipped.
        val isWebHandled = PaymentLauncher.startWebPayment(
            paymentCommon = sourceData.paymentCommon,
            fromActivity = fromActivity,
            function = function
        )

        if (isWebHandled) return true

        // The method is bound to pm so the unsupported branch can report its code.
        return when (val pm = sourceData.paymentCommon.method) {
            PaymentMethodType.DOCOMO_PAY -> {
                val url = sourceData.redirectUrl
                // Without a redirect URL there is nothing to load, so the call fails with
                // INVALID_AUTH_URL instead of launching.
                if (url != null) {
                    function?.let {
                        // Registering before startActivity puts the callback in place, keyed by
                        // payment id, before the activity runs; the callback is not invoked here.
                        ResultDispatcher.registerHandler(sourceData.paymentCommon.id, it)
                    }

                    val intent =
                        Intent(fromActivity, DalnenorWebProcessorActivity::class.java).apply {
                            // The whole paymentCommon travels with the URL under the keys
                            // payment_data and url.
                            putExtra("payment_data", sourceData.paymentCommon)
                            putExtra("url", url)
                        }
                    fromActivity.startActivity(intent)
                    true
                } else {
                    function?.invoke(
                        DalnenorResult.Failed(
                            paymentId = sourceData.paymentCommon.id,
                            error = DalnenorError.InvalidPayload(
                                errorCode = ErrorCodeGenerator.generate(
                                    clientType = ClientType.SDK,
                                    provider = PaymentProvider.DOCOMO_PAY,
                                    method = PaymentMethodType.DOCOMO_PAY,
                                    errorCode = ErrorCode.INVALID_AUTH_URL
                                ),
                                message = "No available url for processing."
                            )
                        )
                    )
                    false
                }
            }

            else -> {
                // Every method other than DOCOMO_PAY fails with UnsupportedPaymentMethod, which
                // carries that method's code, and no activity is started.
                function?.invoke(
                    DalnenorResult.Failed(
                        paymentId = sourceData.paymentCommon.id,
                        error = DalnenorError.UnsupportedPaymentMethod(pm.code)
                    )
                )
                false
            }
        }
    }

    override fun charge(
        chargeData: ChargeData,
        fromActivity: Activity,
        function: ((DalnenorResult) -> Unit)?
    ): Boolean {

        // Charge repeats the steps of authorize, reading paymentCommon and redirectUrl from the
        // charge data instead of the source data.
        val isWebHandled = PaymentLauncher.startWebPayment(
            paymentCommon = chargeData.paymentCommon,
            fromActivity = fromActivity,
            function = function
        )

        if (isWebHandled) return true

        return when (val pm = chargeData.paymentCommon.method) {
            PaymentMethodType.DOCOMO_PAY -> {
                val url = chargeData.redirectUrl
                // A null redirectUrl fails with INVALID_AUTH_URL under the DOCOMO_PAY provider, as
                // in authorize.
                if (url != null) {
                    function?.let {
                        // As in authorize, the callback is registered under the payment id before
                        // the activity starts.
                        ResultDispatcher.registerHandler(
                            chargeData.paymentCommon.id,
                            it
                        )
                    }

                    val intent =
                        Intent(fromActivity, DalnenorWebProcessorActivity::class.java).apply {
                            putExtra("payment_data", chargeData.paymentCommon)
                            putExtra("url", url)
                        }
                    fromActivity.startActivity(intent)
                    true
                } else {
                    function?.invoke(
                        DalnenorResult.Failed(
                            paymentId = chargeData.paymentCommon.id,
                            error = DalnenorError.InvalidPayload(
                                errorCode = ErrorCodeGenerator.generate(
                                    clientType = ClientType.SDK,
                                    provider = PaymentProvider.DOCOMO_PAY,
                                    method = PaymentMethodType.DOCOMO_PAY,
                                    errorCode = ErrorCode.INVALID_AUTH_URL
                                ),
                                message = "No available url for processing."
                            )
                        )
                    )
                    false
                }
            }

            else -> {
                // Unsupported methods report their code and return false, and ResultDispatcher is
                // left untouched.
                function?.invoke(
                    DalnenorResult.Failed(
                        paymentId = chargeData.paymentCommon.id,
                        error = DalnenorError.UnsupportedPaymentMethod(pm.code)
                    )
                )
                false
            }
        }
    }
}
