/*
 * Runs a UnionPay charge by first offering it to the shared web launcher and, only if that
 * declines, checking the payload and mode before handing a transaction number to
 * UnionPayIntermediateActivity. The mode field is shared state set by configure, so configure must
 * run with a UnionPayConfig before charge; otherwise the empty default fails every native charge
 * with UNINIT. Every failure path reports a Failed result through the optional callback and
 * returns false. The success path registers the callback with ResultDispatcher and returns true
 * without invoking it. Authorization is never attempted here, and the handler reports itself
 * unavailable.
 */
package app.dalnenor.payment

import android.app.Activity
import android.content.Intent
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.activity.unionpay.UnionPayIntermediateActivity
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import org.json.JSONException
import org.json.JSONObject
import pay.model.ChargeData
import pay.model.SourceData
import payment.model.BaseRequest
import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.PaymentProvider
import payment.model.UnionPayConfig

internal object UnionPayProcessor : PaymentHandler {
    /**
     * Holds the raw mode copied from a UnionPayConfig; charge accepts only "01" or "00", so the
     * empty default is rejected there.
     */
    var mode: String = ""

    override val isAvailable: Boolean
        get() = false

    override fun configure(providerConfig: BaseRequest) {
        // Any other request type leaves mode unchanged.
        if (providerConfig is UnionPayConfig) {
            this.mode = providerConfig.mode
        }
    }

    override fun authorize(
        sourceData: SourceData,
        fromActivity: Activity,
        function: ((DalnenorResult) -> Unit)?
    ): Boolean = false

    override fun charge(
        chargeData: ChargeData,
        fromActivity: Activity,
        function: ((DalnenorResult) -> Unit)?
    ): Boolean {
        val isWebHandled = PaymentLauncher.startWebPayment(
            paymentCommon = chargeData.paymentCommon,
            fromActivity = fromActivity,
            function = function
        )

        // When the web launcher accepts the charge, none of the UnionPay checks below run and the
        // result is true.
        if (isWebHandled) return true

        if (chargeData.payload.isNullOrEmpty()) {
            function?.invoke(
                DalnenorResult.Failed(
                    paymentId = chargeData.paymentCommon.id,
                    error = DalnenorError.InvalidPayload(
                        errorCode = ErrorCodeGenerator.generate(
                            clientType = ClientType.SDK,
                            provider = PaymentProvider.UNION_PAY,
                            method = chargeData.paymentCommon.method,
                            errorCode = ErrorCode.INVALID_PAYLOAD
                        ),
                        message = "charge error, invalid payload"
                    )
                )
            )
            return false
        }

        var tn: String? = null
        try {
            tn = if (chargeData.payload.isNullOrEmpty()) {
                null
            } else {
                // optString yields an empty string when the tn key is absent, and a payload that
                // is not a JSON object throws and leaves tn null; both cases end in the failure
                // just below.
                JSONObject(chargeData.payload).optString("tn", "")
            }
        } catch (e: JSONException) {
            // Ignore and fail as below
        }

        if (tn.isNullOrEmpty()) {
            function?.invoke(
                DalnenorResult.Failed(
                    paymentId = chargeData.paymentCommon.id,
                    error = DalnenorError.InvalidPayload(
                        errorCode = ErrorCodeGenerator.generate(
                            clientType = ClientType.SDK,
                            provider = PaymentProvider.UNION_PAY,
                            method = chargeData.paymentCommon.method,
                            errorCode = ErrorCode.INVALID_PAYLOAD
                        ),
                        message = "Invalid payload: ${chargeData.payload}."
                    )
                )
            )
            return false
        }

        // Maps "01" to the development environment and "00" to production, so mode "00" sends
        // uses_dev_env=false; any other value, including the unconfigured empty string, fails with
        // UNINIT.
        val usesDevEnv = when (mode) {
            "01" -> true
            "00" -> false
            else -> {
                function?.invoke(
                    DalnenorResult.Failed(
                        paymentId = chargeData.paymentCommon.id,
                        error = DalnenorError.InvalidPayload(
                            errorCode = ErrorCodeGenerator.generate(
                                clientType = ClientType.SDK,
                                provider = PaymentProvider.UNION_PAY,
                                method = chargeData.paymentCommon.method,
                                errorCode = ErrorCode.UNINIT
                            ),
                            message = "Invalid mode: $mode. Contact the dalnenor support to make sure the configuration is correct."
                        )
                    )
                )
                return false
            }
        }

        function?.let {
            // The callback is stored under the payment id before the activity starts, and it is
            // not called on this path.
            ResultDispatcher.registerHandler(
                chargeData.paymentCommon.id,
                it
            )
        }

        val intent = Intent(fromActivity, UnionPayIntermediateActivity::class.java)
        // The id, transaction number and environment flag reach the intermediate activity as
        // extras under these keys.
        intent.putExtra("payment_id", chargeData.paymentCommon.id)
        intent.putExtra("payment_tn", tn)
        intent.putExtra("uses_dev_env", usesDevEnv)
        fromActivity.startActivity(intent)

        return true
    }
}
