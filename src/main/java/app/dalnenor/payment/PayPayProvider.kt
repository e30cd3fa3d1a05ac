/*
 * Runs PayPay payments. startCharge and startSourceCharge pass a payment to handleRequest, which
 * first offers it to PaymentLauncher's web flow, then checks configuration and the payload or
 * redirect URL, and opens the PayPay app by URL. When the launch works, openPayPayApp stores a
 * PendingResult and registers the callback with ResultDispatcher under the payment id. Other
 * failures go back through the callback with a false return. Later, handler() hands out that
 * PendingResult once, and parse() turns the returning request into Succeeded, Failed or Canceled,
 * using RequestHeaders capture or confirm for the server step.
 */
package app.dalnenor.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.constants2.PackageUtils
import app.constants2.RequestHeaders
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import org.json.JSONObject
import pay.model.ChargeData
import pay.model.PaymentCommon
import pay.model.PaymentDataType
import pay.model.SourceData
import payment.model.BaseRequest
import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.ErrorResponse
import payment.model.FailureModel
import payment.model.PayPayConfig
import payment.model.PaymentMethodType
import payment.model.PaymentProvider
import payment.model.RequestData
import payment.model.SuccessModel
import tangram.parse.CardParser
import tangram.parse.ParseResult
import tangram.parse.PendingResult

/**
 * A single shared instance, so merchantId and pendingResult are process-wide; a second launch
 * before handler() is called replaces the earlier pending result.
 */
object PayPayProvider : PaymentProcessor, CardParser {
    /**
     * Stays empty until applyConfig receives a PayPayConfig; isConfigured and name both read it.
     */
    private var merchantId: String = ""
    /**
     * Set only after the PayPay app has been launched; handler() reads and clears it.
     */
    private var pendingResult: PendingResult? = null

    override fun applyConfig(providerConfig: BaseRequest) {
        // Any other request type is ignored, which leaves an earlier merchantId in place.
        if (providerConfig is PayPayConfig) {
            merchantId = providerConfig.path
        }
    }

    /**
     * True once a non-empty merchantId has been applied; handleRequest checks it before any PayPay
     * launch.
     */
    override val isConfigured: Boolean
        get() = merchantId.isNotEmpty()

    override fun startCharge(
        chargeData: ChargeData,
        fromActivity: Activity,
        callback: ((DalnenorResult) -> Unit)?
    ): Boolean {
        // Wrapping the payload in ApiEnvironment sends handleRequest down the JSON-payload branch;
        // the Boolean is true when a web payment or the PayPay app launch was started.
        return handleRequest(
            paymentCommon = chargeData.paymentCommon,
            intent = ApiEnvironment(chargeData.payload),
            activity = fromActivity,
            callback = callback
        )
    }

    override fun startSourceCharge(
        sourceData: SourceData,
        fromActivity: Activity,
        callback: ((DalnenorResult) -> Unit)?
    ): Boolean {
        // Wrapping the URL in RedirectRequest makes handleRequest open it directly instead of
        // parsing JSON.
        return handleRequest(
            paymentCommon = sourceData.paymentCommon,
            intent = RedirectRequest(sourceData.redirectUrl),
            activity = fromActivity,
            callback = callback
        )
    }

    override fun handler(): PendingResult? {
        // One-shot read: the value is returned once and cleared, so a second call returns null
        // until another launch.
        val resumeData = pendingResult
        pendingResult = null
        return resumeData
    }

    /**
     * Returns merchantId, so it is empty until applyConfig has run with a PayPayConfig.
     */
    override val name: String
        get() = merchantId

    /**
     * Maps the returning request's "type" parameter: a missing type gives Failed with
     * InvalidPayload, "confirm" in any letter case dispatches on the data type, and any other
     * value ends as Canceled. The result is always wrapped in a ParseResult under the common id.
     */
    override suspend fun parse(requestData: RequestData): ParseResult {
        var parsedData: DalnenorResult? = null
        val commonData = requestData.paymentCommon
        val paymentDataType = commonData.dataType

        // A missing key yields null and falls into the null branch; lowercase() lets "CONFIRM"
        // match the "confirm" branch.
        val requestType = requestData.params["type"] as String?
        when (requestType?.lowercase()) {
            null -> {
                parsedData = DalnenorResult.Failed(
                    id = commonData.id,
                    error = DalnenorError.InvalidPayload(
                        errorCode = ErrorCodeGenerator.generate(
                            clientType = ClientType.ENDUSER,
                            provider = commonData.provider,
                            method = commonData.method,
                            errorCode = ErrorCode.FAILED
                        ),
                        message = "No valid type found."
                    )
                )
            }

            "confirm" -> {
                parsedData = when (paymentDataType) {
                    // Charges are captured on the server with an empty response string; no token
                    // is read for this data type.
                    PaymentDataType.CHARGE -> capturePayment(commonData.id, "")
                    PaymentDataType.TOKEN -> {
                        // Token flows need the responseToken parameter; null or empty is reported
                        // as a payment failure without any server call.
                        val token = requestData.params["responseToken"] as String?
                        if (token.isNullOrEmpty()) {
                            DalnenorResult.Failed(
                                id = commonData.id,
                                error = DalnenorError.PaymentFailure(
                                    errorCode = ErrorCodeGenerator.generate(
                                        clientType = ClientType.SDK,
                                        provider = PaymentProvider.PAYPAY,
                                        method = PaymentMethodType.PAYPAY,
                                        errorCode = ErrorCode.FAILED
                                    ),
                                    message = "Failed to get token."
                                )
                            )
                        } else {
                            confirmToken(commonData.id, token)
                        }
                    }

                    // Checkout data has no handling on this path and always fails as an invalid
                    // payload.
                    PaymentDataType.CHECKOUT -> DalnenorResult.Failed(
                        id = commonData.id,
                        error = DalnenorError.InvalidPayload(
                            errorCode = ErrorCodeGenerator.generate(
                                clientType = ClientType.ENDUSER,
                                provider = commonData.provider,
                                method = commonData.method,
                                errorCode = ErrorCode.FAILED
                            ),
                            message = "CHECKOUT data could not be processed."
                        )
                    )
                }
            }

            else -> {
                // Any unrecognised type value, not only an explicit cancel, is reported as a
                // cancellation.
                parsedData = DalnenorResult.Canceled(commonData.id)
            }
        }
        // parsedData is non-null here, since every branch above assigns it.
        return ParseResult(id = commonData.id, data = parsedData)
    }

    /**
     * Asks RequestHeaders.capture to capture the payment by id. A FailureModel becomes Failed with
     * FAILED_CAPTURE; a SuccessModel becomes Succeeded.
     */
    private suspend fun capturePayment(id: String, response: String): DalnenorResult {
        var parsedData: DalnenorResult? = null
        parsedData = when (val result = RequestHeaders.capture(id, response, "")) {
            is FailureModel -> {
                DalnenorResult.Failed(
                    id = id,
                    error = DalnenorError.PaymentFailure(
                        errorCode = ErrorCodeGenerator.generate(
                            ClientType.SDK,
                            PaymentProvider.PAYPAY,
                            PaymentMethodType.PAYPAY,
                            ErrorCode.FAILED_CAPTURE
                        ),
                        message = "Failed to capture."
                    )
                )
            }

            is SuccessModel -> {
                DalnenorResult.Succeeded(id = id)
            }
        }
        return parsedData
    }

    /**
     * Confirms the token through RequestHeaders.confirm. Only the last underscore-separated
     * segment of the failure code is compared, so "X_40046" and a bare "40046" both give Canceled.
     * Every other failure is reported as FAILED_CAPTURE with a confirm message.
     */
    private suspend fun confirmToken(id: String, response: String): DalnenorResult {
        var parsedData: DalnenorResult? = null
        parsedData = when (val result = RequestHeaders.confirm(id, response)) {
            is FailureModel -> {
                val error = result.error
                // An error code ending in "_40046" is reported as a cancellation
                when ((error as ErrorResponse).code.split("_").last()) {
                    "40046" -> {
                        DalnenorResult.Canceled(id = id)
                    }

                    else -> {
                        DalnenorResult.Failed(
                            id = id,
                            error = DalnenorError.PaymentFailure(
                                errorCode = ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.PAYPAY,
                                    PaymentMethodType.PAYPAY,
                                    ErrorCode.FAILED_CAPTURE
                                ),
                                message = "Failed to confirm."
                            )
                        )
                    }
                }
            }

            is SuccessModel -> {
                DalnenorResult.Succeeded(id = id)
            }
        }
        return parsedData
    }

    /**
     * Returns true when a payment flow was started, and false after reporting a failure through
     * the callback, if one is given. The web launcher is tried first; only when it declines does
     * the PayPay-specific path run.
     */
    private fun handleRequest(
        paymentCommon: PaymentCommon,
        intent: StringUtils,
        activity: Activity,
        callback: ((DalnenorResult) -> Unit)?
    ): Boolean {
        // A payment taken by the web flow skips every check below, including isConfigured.
        if (PaymentLauncher.startWebPayment(paymentCommon, activity, callback)) {
            return true
        }

        when (paymentCommon.method) {
            PaymentMethodType.PAYPAY -> {
                // Checked on every call, so a PayPay charge made before applyConfig fails with
                // UNINIT instead of launching.
                if (!isConfigured) {
                    callback?.invoke(
                        DalnenorResult.Failed(
                            id = paymentCommon.id,
                            error = DalnenorError.UninitializedPaymentMethod(
                                errorCode = ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.PAYPAY,
                                    PaymentMethodType.PAYPAY,
                                    ErrorCode.UNINIT
                                ),
                                paymentMethodName = "paypay",
                                message = "Not well configured"
                            )
                        )
                    )
                    return false
                }

                // ApiEnvironment carries a JSON payload to parse; RedirectRequest carries a URL
                // that is used as it is.
                when (intent) {
                    is ApiEnvironment -> {
                        val payload = intent.payload
                        val id = paymentCommon.id
                        if (payload.isNullOrEmpty()) {
                            callback?.invoke(
                                DalnenorResult.Failed(
                                    id = id,
                                    error = DalnenorError.InvalidPayload(
                                        errorCode = ErrorCodeGenerator.generate(
                                            ClientType.SDK,
                                            PaymentProvider.PAYPAY,
                                            PaymentMethodType.PAYPAY,
                                            ErrorCode.INVALID_PAYLOAD
                                        ),
                                        message = "paypay no payload."
                                    )
                                )
                            )
                            return false
                        } else {
                            // A malformed payload is reported as INVALID_PAYLOAD through the
                            // callback instead of throwing out of startCharge.
                            val payloadJson = try {
                                JSONObject(payload)
                            } catch (e: Exception) {
                                callback?.invoke(
                                    DalnenorResult.Failed(
                                        id = id,
                                        error = DalnenorError.InvalidPayload(
                                            errorCode = ErrorCodeGenerator.generate(
                                                ClientType.SDK,
                                                PaymentProvider.PAYPAY,
                                                PaymentMethodType.PAYPAY,
                                                ErrorCode.INVALID_PAYLOAD
                                            ),
                                            message = "paypay invalid json payload."
                                        )
                                    )
                                )
                                return false
                            }
                            // Only the paymentUrl object has to exist. A missing "app" string
                            // becomes empty, which openPayPayApp reports as app-not-opened. For
                            // example, {"paymentUrl":{}} returns true here, yet the callback still
                            // receives Failed.
                            val paymentUrl = payloadJson.optJSONObject("paymentUrl")
                            if (paymentUrl != null) {
                                val appUrl = paymentUrl.optString("app", "")
                                openPayPayApp(activity, appUrl, paymentCommon, callback)
                                return true
                            } else {
                                callback?.invoke(
                                    DalnenorResult.Failed(
                                        id = id,
                                        error = DalnenorError.InvalidPayload(
                                            errorCode = ErrorCodeGenerator.generate(
                                                ClientType.SDK,
                                                PaymentProvider.PAYPAY,
                                                PaymentMethodType.PAYPAY,
                                                ErrorCode.INVALID_AUTH_URL
                                            ),
                                            message = "No available url for authorization."
                                        )
                                    )
                                )
                                return false
                            }
                        }
                    }

                    is RedirectRequest -> {
                        // A null or empty URL fails with INVALID_PAYLOAD; otherwise true is
                        // returned whatever openPayPayApp then reports through the callback.
                        val redirectUrl = intent.redirectUrl
                        val id = paymentCommon.id
                        if (redirectUrl.isNullOrEmpty()) {
                            callback?.invoke(
                                DalnenorResult.Failed(
                                    id = id,
                                    error = DalnenorError.InvalidPayload(
                                        errorCode = ErrorCodeGenerator.generate(
                                            ClientType.SDK,
                                            PaymentProvider.PAYPAY,
                                            PaymentMethodType.PAYPAY,
                                            ErrorCode.INVALID_PAYLOAD
                                        ),
                                        message = "paypay no redirect url."
                                    )
                                )
                            )
                            return false
                        } else {
                            openPayPayApp(activity, redirectUrl, paymentCommon, callback)
                            return true
                        }
                    }
                }
            }

            else -> {
                // Any method other than PAYPAY is rejected, using its code as the method name.
                callback?.invoke(
                    DalnenorResult.Failed(
                        id = paymentCommon.id,
                        error = DalnenorError.UnsupportedPaymentMethod(
                            paymentMethodName = paymentCommon.method.code
                        )
                    )
                )
                return false
            }
        }
    }

    /**
     * Launches the URL with ACTION_VIEW only when the PayPay app package has a launch intent and
     * the URL is non-empty. If either check fails, or startActivity throws, the callback gets a
     * single APP_NOT_INSTALLED failure.
     */
    private fun openPayPayApp(
        activity: Activity,
        url: String,
        paymentCommon: PaymentCommon,
        callback: ((DalnenorResult) -> Unit)?
    ) {
        val paymentId = paymentCommon.id
        val packageName = "jp.ne.paypay.android.app"
        if (PackageUtils.hasLaunchIntent(
                context = activity,
                packageName = packageName
            ) && url.isNotEmpty()
        ) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
                // Set only after startActivity returns, so a launch that throws leaves no new
                // pending result.
                pendingResult = PendingResult(paymentCommon)
                // The callback is kept by payment id so the outcome can be delivered after the
                // PayPay app returns, instead of being invoked now.
                callback?.let { callbackHandler ->
                    ResultDispatcher.registerHandler(paymentId, callbackHandler)
                }
                // Returning here keeps the failure callback below from also firing.
                return
            } catch (e: Exception) {
            }
        }
        callback?.invoke(
            DalnenorResult.Failed(
                id = paymentId,
                error = DalnenorError.PaymentFailure(
                    errorCode = ErrorCodeGenerator.generate(
                        ClientType.ENDUSER,
                        null,
                        null,
                        ErrorCode.APP_NOT_INSTALLED
                    ),
                    message = "PayPay app could not be opened for the processing."
                )
            )
        )
    }
}
