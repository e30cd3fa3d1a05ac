/*
 * Runs a card payment as one coroutine in the activity's lifecycle scope and reports the outcome
 * through resultLiveData. It first loads the saved bank card. If that card already holds a stored
 * payment token, it sends the pay request at once. Otherwise it fetches a publishable key, builds
 * a CheckoutAPIClient, turns the raw card details into a token and sends that instead. Each
 * LiveData or listener callback is wrapped in suspendCancellableCoroutine, so the steps run
 * strictly in order. A successful response either finishes the payment or opens PayWebViewActivity
 * with request code 1001, whose result comes back through onActivityResult.
 */
package com.ixrotix.panda.android.lib.pay.checkout

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.garvatro.android_sdk.CheckoutAPIClient
import com.garvatro.android_sdk.Request.CardTokenisationRequest
import com.garvatro.android_sdk.Response.CardTokenisationFail
import com.garvatro.android_sdk.Response.CardTokenisationResponse
import com.garvatro.android_sdk.Utils.Environment
import com.garvatro.android_sdk.network.NetworkError
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.checkout.entity.CheckOutKeyRequestParams
import com.ixrotix.panda.android.lib.pay.checkout.entity.CheckOutPayRequestParams
import com.ixrotix.panda.android.lib.pay.checkout.entity.CheckOutPayResultBean
import com.ixrotix.panda.android.lib.pay.checkout.entity.PayHostedPayData
import com.ixrotix.panda.android.lib.pay.checkout.ui.PayWebViewActivity
import com.ixrotix.panda.android.lib.pay.checkout.ui.entity.PayWebViewParams
import com.ixrotix.panda.android.lib.pay.checkout.ui.entity.PublishableKeyBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import mapper.EximbayRequestMapper
import pay.api.PayComponent
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Declares no fields of its own; each step takes its inputs from payParams or from the previous
 * step's return value.
 */
class CheckOutPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) :
    BasePayHandler(activity, payParams, payWidgetProvider) {

    /**
     * A missing "key_environment" falls back to "1", so LIVE is the default; any value that
     * NumberUtils.toInt turns into something other than 1, such as "2", selects SANDBOX.
     */
    private fun getEnvironment() = if (NumberUtils.toInt(payParams.extra["key_environment"] ?: "1") == 1) {
        Environment.LIVE
    } else {
        Environment.SANDBOX
    }

    /**
     * Returns resultLiveData at once; the success, error or cancel result is posted later from the
     * launched coroutine.
     */
    override fun startPay(): LiveData<PayResult> {
        activity.lifecycleScope.launch {
            // Checked first because fetchBankCardInfo calls payRepository through a safe call, and
            // with a null repository its continuation would never resume.
            if (payWidgetProvider.payRepository == null) {
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "payRepository null")
                return@launch
            }
            val bankCard = fetchBankCardInfo()
            payWidgetProvider.loadingView?.showLoading(false)
            // Missing extras become empty strings, so hasContent fails and the card goes through
            // tokenization instead.
            val cardToken = bankCard.extra["key_payment_token"] ?: ""
            val cardSign = bankCard.extra["key_payment_cardSign"] ?: ""
            // Stored-token path: skips the key fetch and tokenization and sends the stored token
            // together with its card sign.
            if (cardToken.hasContent()) {
                processPay(cardToken, cardSign, null)
                return@launch
            }
            // Reached only when no stored token exists; a null client means the key request failed
            // or returned an empty key.
            val checkoutAPIClient = createCheckOutClient() ?: run {
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "create client error")
                payWidgetProvider.loadingView?.hideLoading()
                return@launch
            }
            useClientTokenToPay(checkoutAPIClient, bankCard)
        }

        return resultLiveData
    }


    /**
     * Suspends until the payChannelInfo request's LiveData, observed with the activity as owner,
     * delivers its first result; the country code comes from the "country_code" extra.
     */
    private suspend fun fetchPublishableKey(): RequestResult<out PublishableKeyBean> {
        return suspendCancellableCoroutine { continuation ->
            val requestParams = CheckOutKeyRequestParams().apply {
                countryCode = payParams.extra["country_code"]
            }
            payWidgetProvider.requester.request(
                "/api/app/user/payment/v2/query/payChannelInfo",
                requestParams, HashMap(), PublishableKeyBean::class.java
            ).observe(activity) { result ->
                continuation.resume(result) {}
            }
        }
    }

    /**
     * Suspends until queryBankCard emits for this pay type; startPay guarantees payRepository is
     * non-null before this runs.
     */
    private suspend fun fetchBankCardInfo(): BankCardInfo {
        return suspendCancellableCoroutine { continuation ->
            payWidgetProvider.payRepository?.queryBankCard(
                payParams.payType, payParams
            )?.observe(activity) { result ->
                continuation.resume(result) {}
            }
        }
    }

    /**
     * Wraps requestPayment from BasePayHandler so the caller can await the typed result instead of
     * observing LiveData.
     */
    private suspend fun <T : BasePayBean> launchPayRequest(
        requestParams: BasePayRequestParams,
        clazz: Class<T>
    ): RequestResult<out T> {
        return suspendCancellableCoroutine { continuation ->
            requestPayment(requestParams, clazz).observe(activity) { result ->
                continuation.resume(result) {}
            }
        }
    }

    /**
     * On Success with a non-empty publicKey, it builds the client for the environment chosen by
     * getEnvironment; an empty key posts "publicKey null" and returns null.
     */
    suspend fun createCheckOutClient(): CheckoutAPIClient? {
        when (val result = fetchPublishableKey()) {
            is RequestResult.Success -> {
                val pk = result.data.publicKey
                if (isNullOrEmpty(pk)) {
                    postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "publicKey null")
                    return null
                } else {
                    return CheckoutAPIClient(activity, pk, getEnvironment())
                }
            }

            else -> {}
        }
        // Any non-Success result returns null without posting anything here.
        return null
    }

    private suspend fun useClientTokenToPay(
        checkoutApiClient: CheckoutAPIClient,
        bankCard: BankCardInfo
    ) {
        val (resultStatus, data) = tokenizeCard(
            checkoutApiClient,
            bankCard
        )
        // Status 1 comes only from onTokenGenerated; on 0, data carries the SDK's error text.
        if (resultStatus != 1) {
            postErrorResult(PayErrorCode.PAY_SERVER_ERROR, data)
            payWidgetProvider.loadingView?.hideLoading()
            return
        }
        // New-card path: only the freshly generated token is sent, and the stored-token fields
        // stay null.
        processPay(null, null, data)
    }


    /**
     * Receives either a stored card token and sign or a new token; hideLoading runs after every
     * outcome, including when a web view is about to open.
     */
    private suspend fun processPay(cardToken: String?, cardSign: String?, bankToken: String?) {
        val requestParams = buildPayParams(cardToken, cardSign, bankToken)
        when (val result = launchPayRequest(requestParams, CheckOutPayResultBean::class.java)) {
            is RequestResult.Success -> {
                handlePaySuccess(result)
            }
            is RequestResult.Error -> {
                postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, result.errorMsg, result.appServerErrorCode)
            }
            else -> {}
        }
        payWidgetProvider.loadingView?.hideLoading()
    }

    /**
     * Returns the status and payload pair produced by TokenListener; for example, a card number
     * "4242 4242 4242 4242" is sent as "4242424242424242".
     */
    private suspend fun tokenizeCard(checkoutApiClient: CheckoutAPIClient, bankCard: BankCardInfo?):
            Pair<Int, String?> {
        return suspendCancellableCoroutine { continuation ->
            val cardNumber: String? = bankCard?.cardNumber?.replace(" ", "")
            // A null month or year, or a null bankCard, becomes the text "null" through toString.
            val month: String = bankCard?.validMonth.toString()
            val year: String = bankCard?.validYear.toString()
            val cvv: String? = bankCard?.cvcNumber

            val cardTokenizationRequest =
                CardTokenisationRequest(cardNumber, null, month, year, cvv)
            // The listener is attached before generateToken so that its callback resumes this
            // exact continuation.
            checkoutApiClient.tokenListener = TokenListener(continuation)
            checkoutApiClient.generateToken(cardTokenizationRequest)
        }
    }

    /**
     * Maps the three SDK callbacks onto one result pair: (1, token) on success, and (0, message)
     * on failure, where a tokenisation failure is formatted as "errorType,errorCodes".
     */
    class TokenListener(private val continuation: kotlinx.coroutines.CancellableContinuation<Pair<Int, String?>>) :
        CheckoutAPIClient.OnTokenGenerated {
        override fun onError(fail: CardTokenisationFail?) {
            continuation.resume(Pair(0, "${fail?.errorType},${fail?.errorCodes}")) {}
        }

        override fun onNetworkError(e: NetworkError?) {
            continuation.resume(Pair(0, e?.message)) {}
        }

        override fun onTokenGenerated(response: CardTokenisationResponse?) {
            continuation.resume(Pair(1, response?.token)) {}
        }

    }

    /**
     * Fills the three token fields, then hands the result and payParams to EximbayRequestMapper,
     * whose output is what is actually sent.
     */
    private fun buildPayParams(cardToken: String?, cardSign: String?, bankToken: String?) =
        CheckOutPayRequestParams().apply {
            this.paymentCardToken = cardToken
            this.cardSign = cardSign
            this.cardToken = bankToken
        }.let { EximbayRequestMapper.map(payParams, it) }


    private fun handlePaySuccess(result: RequestResult.Success<out CheckOutPayResultBean>) {
        // Order matters: a cardPayData whose openPaymentUrl equals 1 counts as finished and never
        // opens the web view.
        when {
            // 情况1: 直接支付成功
            result.data.checkoutPayData?.cardPayData?.openPaymentUrl == 1 -> {
                postSuccessResult(result.data.orderSn)
            }
            // 情况2: 打开网页完成支付
            result.data.checkoutPayData?.cardPayData != null -> {
                openPayWebView(
                    result.data.checkoutPayData?.cardPayData!!
                )
            }
            // 默认情况: 显示服务器错误
            else -> {
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR)
            }
        }
    }


    /**
     * termUrl becomes the success URL and failUrl the declined URL, which PayWebViewActivity uses
     * to detect the outcome.
     */
    private fun openPayWebView(pd: PayHostedPayData) {
        val params = PayWebViewParams().apply {
            url = pd.paymentUrl
            title = activity.getString(R.string.web_pay_title)
            succeedUrl = pd.termUrl
            cancelUrl = pd.cancelUrl
            declinedUrl = pd.failUrl
        }
        // An empty payment URL posts the default error hint and launches nothing.
        if (isNullOrEmpty(params.url)) {
            postErrorResult(PayErrorCode.PAY_SERVER_ERROR, getFormattedString(R.string.pay_base_default_error_hint))
            return
        }
        val intent = Intent(activity, PayWebViewActivity::class.java).apply {
            putExtra("key_view_params", params)
        }
        // Request code 1001 must match the branch in onActivityResult, or the web result is
        // ignored.
        activity.startActivityForResult(intent, 1001)

    }


    /**
     * Request codes other than 1001 and unlisted result codes post nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                when (resultCode) {
                    PayWebViewActivity.RESULT_PAY_SUCCESSFUL -> {
                        // The order number is read from payParams extras, not from the pay
                        // response, and is empty when "orderSn" is absent.
                        postSuccessResult(
                            payParams.extra?.get("orderSn") ?: ""
                        )
                    }

                    PayWebViewActivity.RESULT_PAY_DECLINE -> {
                        postErrorResult(
                            PayErrorCode.PAY_SERVER_ERROR,
                            data?.getStringExtra("key_pay_failed_message")
                        )
                    }

                    PayWebViewActivity.RESULT_PAY_CANCEL -> {
                        postCancelResult()
                    }
                }

            }

        }
    }

    companion object {
        /**
         * Returns true only for 99; for example, isStatusOk(99) is true and isStatusOk(1) is
         * false.
         */
        fun isStatusOk(status: Int): Boolean {
            return arrayOf(99)[0] == status
        }

    }
}
