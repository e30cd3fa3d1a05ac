/*
 * Launches WeChat Pay charges through the native launcher once an app id has been configured.
 * configure copies the app id from a WechatPayConfig, and isAvailable tests that stored value, so
 * configure must run with such a config before charge can succeed. charge defers to
 * PaymentLauncher.startWebPayment first. It then checks, in order, the payload, the configuration
 * and the JSON parse, reporting the first failure and returning false; only a parsed payload
 * reaches WechatPayLauncher.launch, whose result is returned. Authorization is refused outright.
 */
package app.dalnenor.payment

import android.app.Activity
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import org.json.JSONException
import org.json.JSONObject
import pay.model.ChargeData
import pay.model.SourceData
import payment.model.BaseRequest
import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.PaymentMethodType
import payment.model.PaymentProvider
import payment.model.WechatPayConfig

internal object WechatPayProvider : PaymentHandler {
    /**
     * Shared by every call; empty until configure sees a WechatPayConfig, and other config types
     * leave the earlier value untouched.
     */
    var appId: String = ""

    override val isAvailable: Boolean
        get() {
            return appId.isNotEmpty()
        }

    override fun configure(providerConfig: BaseRequest) {
        if (providerConfig is WechatPayConfig) {
            appId = providerConfig.appId
        }
    }

    /**
     * Returns false without calling the callback, so the caller receives no failure result.
     */
    override fun authorize(
        sourceData: SourceData,
        fromActivity: Activity,
        function: onResultFunction?
    ): Boolean {
        // Authorization is not supported for WeChat Pay
        return false
    }

    override fun charge(chargeData: ChargeData, fromActivity: Activity, function: onResultFunction?): Boolean {
        if (PaymentLauncher.startWebPayment(chargeData.paymentCommon, fromActivity, function)) return true

        val payloadString = chargeData.payload
        // The payload check runs before the configuration check, so a missing or empty payload is
        // reported as INVALID_PAYLOAD even when no app id is set; this failure invokes the
        // callback directly rather than through postResult.
        if (payloadString.isNullOrEmpty()) {
            function?.invoke(DalnenorResult.Failed(chargeData.paymentCommon.id, DalnenorError.InvalidPayload(
                ErrorCodeGenerator.generate(
                    ClientType.SDK,
                    PaymentProvider.WECHAT_PAY,
                    PaymentMethodType.WECHAT_PAY,
                    ErrorCode.INVALID_PAYLOAD
                ),
                "charge error: no payload"
            )))
            return false
        }

        val paymentId = chargeData.paymentCommon.id

        if (!isAvailable) {
            PaymentLauncher.postResult(
                DalnenorResult.Failed(
                    paymentId,
                    DalnenorError.UninitializedPaymentMethod(
                        ErrorCodeGenerator.generate(
                            ClientType.ENDUSER,
                            null,
                            null,
                            ErrorCode.UNINIT
                        ),
                        "wechatpay",
                        "Wechat Pay is not configured. Please contact dalnenor for support."
                    )
                ),
                function
            )
            return false
        }

        // A payload that is not a JSON object fails here, and the raw payload string becomes the
        // error message.
        val jsonObject = try {
            JSONObject(payloadString)
        } catch (e: JSONException) {
            PaymentLauncher.postResult(
                DalnenorResult.Failed(
                    paymentId,
                    DalnenorError.InvalidPayload(
                        ErrorCodeGenerator.generate(
                            ClientType.SDK,
                            PaymentProvider.WECHAT_PAY,
                            PaymentMethodType.WECHAT_PAY,
                            ErrorCode.INVALID_PAYLOAD
                        ),
                        payloadString
                    )
                ),
                function
            )
            return false
        }

        val paymentInfo =
            PaymentInfo(this.appId, paymentId, PaymentProvider.WECHAT_PAY, jsonObject)
        return WechatPayLauncher.launch(paymentInfo, fromActivity, function)
    }
}
