/*
 * Routes authorize and charge requests that end in a browser-style redirect. Each call first
 * offers the payment to PaymentLauncher.startWebPayment, and handles PAIDY itself only when that
 * call declines. For PAIDY the redirect URL from the source or charge data is required. The
 * caller's callback is registered with ResultDispatcher under the payment id, then
 * DalnenorWebProcessorActivity is started with the payment data and URL as extras. Any other
 * method, or a missing URL, is reported at once through the callback as a failure, and the call
 * returns false; the object keeps no state, so configure has nothing to store.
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

internal object WebRedirectPaymentProvider : PaymentHandler {
    override val isAvailable: Boolean
        get() {
            // Reported as available in every case, since configure stores nothing this handler
            // could lack.
            return true
        }

    override fun configure(providerConfig: BaseRequest) {
        // Nothing to configure for web redirect payments
    }

    override fun authorize(
        sourceData: SourceData,
        fromActivity: Activity,
        function: onResultFunction?
    ): Boolean {
        // A true result from the shared web launcher ends the call here, so the PAIDY branch below
        // runs only when startWebPayment returns false.
        if (PaymentLauncher.startWebPayment(sourceData.paymentCommon, fromActivity, function)) return true

        when (sourceData.paymentCommon.method) {
            PaymentMethodType.PAIDY -> {
                val authUrl = sourceData.redirectUrl
                // A missing URL fails synchronously through the callback with INVALID_AUTH_URL;
                // with a null callback the caller sees only the false return.
                if (authUrl == null) {
                    function?.invoke(
                        DalnenorResult.Failed(
                            sourceData.paymentCommon.id,
                            DalnenorError.InvalidPayload(
                                ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.PAIDY,
                                    PaymentMethodType.PAIDY,
                                    ErrorCode.INVALID_AUTH_URL
                                ),
                                "No available url for authorization."
                            )
                        )
                    )
                    return false
                }
                // Registration is keyed by the payment id and happens before startActivity; a null
                // callback registers nothing.
                function?.let { ResultDispatcher.registerHandler(sourceData.paymentCommon.id, it) }
                val intent = Intent(fromActivity, DalnenorWebProcessorActivity::class.java).apply {
                    putExtra("payment_data", sourceData.paymentCommon)
                    putExtra("url", authUrl)
                }
                fromActivity.startActivity(intent)
                return true
            }
            else -> {
                // Every method other than PAIDY is rejected, with the method's value carried in
                // UnsupportedPaymentMethod.
                function?.invoke(DalnenorResult.Failed(sourceData.paymentCommon.id, DalnenorError.UnsupportedPaymentMethod(sourceData.paymentCommon.method.value)))
                return false
            }
        }
    }

    override fun charge(chargeData: ChargeData, fromActivity: Activity, function: onResultFunction?): Boolean {
        // Same flow as authorize, but the URL comes from the charge data; the missing-URL failure
        // still uses INVALID_AUTH_URL and the same authorization message.
        if (PaymentLauncher.startWebPayment(chargeData.paymentCommon, fromActivity, function)) return true

        when (chargeData.paymentCommon.method) {
            PaymentMethodType.PAIDY -> {
                val redirectUrl = chargeData.redirectUrl
                if (redirectUrl == null) {
                    function?.invoke(
                        DalnenorResult.Failed(
                            chargeData.paymentCommon.id,
                            DalnenorError.InvalidPayload(
                                ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.PAIDY,
                                    PaymentMethodType.PAIDY,
                                    ErrorCode.INVALID_AUTH_URL
                                ),
                                "No available url for authorization."
                            )
                        )
                    )
                    return false
                }
                function?.let { ResultDispatcher.registerHandler(chargeData.paymentCommon.id, it) }
                val intent = Intent(fromActivity, DalnenorWebProcessorActivity::class.java).apply {
                    putExtra("payment_data", chargeData.paymentCommon)
                    putExtra("url", redirectUrl)
                }
                fromActivity.startActivity(intent)
                return true
            }
            else -> {
                function?.invoke(DalnenorResult.Failed(chargeData.paymentCommon.id, DalnenorError.UnsupportedPaymentMethod(chargeData.paymentCommon.method.value)))
                return false
            }
        }
    }
}
