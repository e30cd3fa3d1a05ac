/*
 * Starts a Google Pay charge by checking device support, registering the caller's callback and a
 * response parser under the payment id, and then launching GooglePayProcessingActivity with the
 * payment details and a request JSON. On an unsupported device the failure goes through
 * PaymentLauncher.postResult, and nothing is registered or launched. Both id-keyed registrations
 * are made before startActivity.
 */
package app.dalnenor.payment

import android.app.Activity
import android.content.Intent
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.activity.googlepay.GooglePayProcessingActivity
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import app.constants2.GooglePayAvailability
import app.constants2.ResultDispatcher
import pay.model.ChargeData
import payment.model.ClientType
import payment.model.ErrorCode

/**
 * Although declared suspend, the body makes no suspending call; it returns once the activity is
 * started, not when the payment completes.
 */
suspend fun launchGooglePay(activity: Activity, chargeData: ChargeData, function: ((result: DalnenorResult) -> Unit)?) {
    if (!GooglePayAvailability.isAvailable(activity)) {
        PaymentLauncher.postResult(DalnenorResult.Failed(
            chargeData.paymentCommon.id,
            DalnenorError.PaymentFailure(
                code = ErrorCodeGenerator.generate(
                    clientType = ClientType.ENDUSER,
                    provider = null,
                    method = null,
                    errorCode = ErrorCode.DEVICE_NOT_SUPPORTED
                ),
                message = "This device does not support Google Pay."
            )
        ), function)
        return
    }
    // With a null callback no handler is registered, but the parser registration and the activity
    // launch still proceed.
    function?.let { resultBlock ->
        ResultDispatcher.registerHandler(chargeData.paymentCommon.id, resultBlock)
    }
    // Writes to the parsers map are serialized on the GooglePayAvailability object's monitor; a
    // second charge with the same id replaces the earlier parser.
    synchronized(GooglePayAvailability) {
        GooglePayAvailability.parsers[chargeData.paymentCommon.id] = ResponseParser
    }
    val intent = Intent(activity, GooglePayProcessingActivity::class.java).apply {
        putExtra("google_pay_payment_common", chargeData.paymentCommon)
        putExtra("google_pay_payment_amount", chargeData.amount)
        putExtra("google_pay_payment_currency", chargeData.currency)
        // The request JSON is rebuilt for each launch and passed as a string extra.
        putExtra("google_pay_payment_data_request_json", GooglePayRequest2.build().toString())
    }
    activity.startActivity(intent)
}
