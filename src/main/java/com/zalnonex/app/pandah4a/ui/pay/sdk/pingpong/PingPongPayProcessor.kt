/*
 * Pays for an order through the PingPong SDK on top of BasePayHandler and reports the outcome
 * through the base handler's result LiveData. For pay type 120 it waits for a selected bank card.
 * A saved token goes straight to fetchPayData. Otherwise the server is asked for a token by
 * card-number MD5, and if none comes back the card is bound through the SDK and then saved on the
 * server. fetchPayData asks the server for order JSON, which startPingPongPayment turns into a
 * map, extends with device and token fields and passes to the SDK's makePayments. SDK results in
 * statuses SUCCESS, PROCESSING or REVIEW post success; anything else posts an error, and Google
 * Pay activity results come back through onActivityResult.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.api2.CardApi
import app.util3.AppEnvUtil
import com.google.android.gms.wallet.AutoResolveHelper
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PingPongPayClientInfoBean
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.BindCardRequest
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.Card
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.PayMethodInfo
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.PingPongPayBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.PingPongPayRequestParams
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.PingPongPayResultBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity.TokenDetail
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isContentEmpty
import com.pellavo.pppay.PPPayManager
import com.pellavo.pppay.enums.PPPayEnvironment
import api.ApiParams
import net.jalvovia.RequestHelper
import pay.api.PayComponent
import mapper.EximbayRequestMapper
import scheduler.SchedulerProvider
import scheduler.TaskScheduler
import paybase.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PingPongPayProcessor(activity: FragmentActivity, payParams: PayParams, payWidgetProvider: PayComponent) :
    BasePayHandler(activity, payParams, payWidgetProvider) {

    /**
     * Only the SDK's Google Pay request code is handled. The SDK processes success and error data
     * itself, a cancel posts a cancel result, and any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PPPayManager.LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Payment Data from Google Pay
                    PPPayManager.getInstance().handleGooglePaySuccessResult(activity, data)
                }

                Activity.RESULT_CANCELED -> {
                    // User canceled the Google Pay flow
                    postCancelResult()
                }

                AutoResolveHelper.RESULT_ERROR -> {
                    PPPayManager.getInstance().handleGooglePayErrorResult(activity, data)
                }
                else -> {}
            }
        }
    }

    override fun startPay(): LiveData<PayResult> {
        // The SDK environment is set to PROD on every start, apart from the sandbox CVV check in
        // startPingPongPayment.
        PPPayManager.getInstance().setSDKEnvironment(PPPayEnvironment.PROD)
        // Types other than 120 request payment data with no token; type 120 goes through card
        // selection first.
        if (!isPingPongPayType()) {
            fetchPayData()
        } else {
            // The elvis branch runs only when payRepository or queryBankCard gives null, because
            // observe returns Unit. Every card emitted by the LiveData restarts the card flow.
            payWidgetProvider.payRepository?.queryBankCard(payParams.payType, payParams)?.observe(activity) { card ->
                onCardInfoSelected(card)
            } ?: postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "payRepository null")
        }
        // Returned at once; results are posted into it later from the callbacks.
        return resultLiveData
    }

    /**
     * Handles the card chosen by the user: pays with its saved token,
     * or resolves a token for the card first.
     */
    private fun onCardInfoSelected(card: BankCardInfo) {
        payWidgetProvider.loadingView?.showLoading()
        // A token in the card's extras under key_payment_token means the card can pay without any
        // lookup or binding.
        val paymentToken = card.extra?.get("key_payment_token")
        if (paymentToken != null) {
            fetchPayData(paymentToken)
        } else {
            resolveCardToken(card)
        }
    }

    /**
     * PingPongPay bind card to sdk implementation
     */
    private fun bindPingPongCard2SDK(card: BankCardInfo) {
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Suspends until the publishable-key request finishes; null stands for both a
                // failed request and a response that fails its logic check.
                val clientInfo = fetchClientInfo()
                if (clientInfo == null) {
                    showPayRequestError(getFormattedString(R.string.pay_base_default_error_hint))
                    return@withContext
                }

                // bindCard takes a mutable map, so the request object is turned into JSON and back
                // into a map, then cast unchecked.
                val sdkParamsStr = JsonUtils.toJson(buildBindCardRequest(clientInfo, card))

                PPPayManager.getInstance().bindCard(JsonUtils.toMap(sdkParamsStr) as MutableMap<String, Any>) { resultMap ->
                    if (resultMap["status"] in successStatuses) {
                        // Token and brand are cast safely; a missing or non-String token becomes
                        // null and is rejected in sendBindCardRequest.
                        sendBindCardRequest(card, resultMap["token"] as? String, resultMap["paymentBrand"] as? String)
                    } else {
                        // description is preferred over msg. If description is present but not a
                        // String, msg is not tried and the default hint is used.
                        val msg = (resultMap["description"] ?: resultMap["msg"]) as? String
                            ?: getFormattedString(R.string.pay_base_default_error_hint)
                        showPayRequestError(msg)
                        // The SDK request holds the full card data, so only the transaction id is reported
                        trackBindFailure(clientInfo.merchantTransactionId.orEmpty(), msg)
                    }
                }
            }
        }
    }

    private fun sendBindCardRequest(
        card: BankCardInfo,
        paymentCardToken: String?,
        paymentBrand: String?,
    ) {
        // Without a token nothing can be saved on the server, so the flow stops with the default
        // hint.
        if (paymentCardToken.isContentEmpty) {
            showPayRequestError(getFormattedString(R.string.pay_base_default_error_hint))
            return
        }

        val bindReq = buildBindCardParams(card, paymentCardToken, paymentBrand)
        // Saves the SDK token on the server against the card digest; the callback is observed on
        // the main thread.
        RequestHelper.dispatch(CardApi.requests.bindPingPongCard(bindReq))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardBean>() {
                // A true first argument is handled as failure: the default hint is posted and only
                // the tracked message differs.
                override fun onLastCall(aBoolean: Boolean, data: PingPongCardBean?, e: Throwable?) {
                    if (aBoolean) {
                        showPayRequestError(getFormattedString(R.string.pay_base_default_error_hint))
                        // A logic-failed response supplies reasonMsg; otherwise the throwable
                        // message is used, and an empty string if there is neither.
                        val errorMsg = if (data != null && !data.isLogicOk()) {
                            data.reasonMsg ?: ""
                        } else {
                            e?.message ?: ""
                        }
                        // The request holds the card number digest, so only non-identifying fields are reported
                        val trackParams = mapOf(
                            "brand" to bindReq.brand,
                            "last4" to bindReq.last4,
                            "expMonth" to bindReq.expMonth,
                            "expYear" to bindReq.expYear,
                            "payChannel" to bindReq.payChannel,
                        )
                        trackBindFailure(JsonUtils.toJson(trackParams), errorMsg)
                        return
                    }

                    // Card saved, continue with the payment
                    fetchPayData(paymentCardToken)
                }
            })
    }

    private fun buildBindCardParams(
        card: BankCardInfo,
        paymentCardToken: String?,
        paymentBrand: String?,
    ): BindCardRequestParams {
        return BindCardRequestParams().also {
            it.brand = paymentBrand
            // The month is not zero-padded here, unlike buildBindCardRequest: month 3 gives "3"
            // here but "03" for the SDK.
            it.expMonth = card.validMonth.toString()
            it.expYear = card.validYear.toString()
            // Spaces are removed before hashing so "4111 1111" and "41111111" give the same
            // digest, matching the lookup in resolveCardToken.
            it.cardNoMd5 = HashUtils.hashString(card.cardNumber.replace(" ", ""), HashType.ENC_TYPE_MD5)
            it.postalCode = card.extra?.get("key_postal_code")
            // Takes the last four digits of the stripped number: "4242 4242 4242 4242" gives
            // "4242".
            it.last4 = card.cardNumber.replace(" ", "").takeLast(4)
            it.paymentCardToken = paymentCardToken
            it.payChannel = payChannel
        }
    }


    private fun trackBindFailure(params: String, msg: String) {
        // The event name and description are fixed; fillTrackingParams fills the payload for each
        // report.
        LogReporter.getInstance().logJsonWithContent("pd_payment_card_binding_failure", "绑定银行卡失败") { json ->
            fillTrackingParams(params, msg, json)
        }
    }

    private fun fillTrackingParams(
        params: String,
        msg: String,
        json: MutableMap<String, Any?>,
    ) {
        // 120 is the same pay type that isPingPongPayType checks.
        json["payType"] = 120
        json["params"] = params
        json["errorMsg"] = msg
    }

    /**
     * Turns the Rx request into a suspend call; PublishableKeyCallback resumes the continuation
     * with the client info or null.
     */
    private suspend fun fetchClientInfo(): PingPongPayClientInfoBean? =
        suspendCancellableCoroutine { cont ->
            RequestHelper.dispatch(ApiParams.getPublishableKey(payChannel))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(PublishableKeyCallback(cont))
        }

    private fun buildBindCardRequest(clientInfo: PingPongPayClientInfoBean, card: BankCardInfo): BindCardRequest {
        val tokenDetail = TokenDetail(null, "Y", null)
        val cardNumber = card.cardNumber.replace(" ", "")
        // Pads the month to two digits: 7 gives "07", 11 stays "11".
        val validMonth = if (card.validMonth < 10) "0${card.validMonth}" else card.validMonth.toString()
        val validYear = card.validYear.toString()
        // The CVC goes to the SDK as a string, and a missing postal code is sent as an empty
        // string.
        val cvc = card.cvcNumber.toString()

        val payMethodInfo = PayMethodInfo(
            card = Card(
                number = cardNumber,
                expireMonth = validMonth,
                expireYear = validYear,
                cvv = cvc,
                postcode = card.extra?.get("key_postal_code") ?: ""
            )
        )

        // Every merchant and session field comes from the server's client info; only the token
        // detail and card data are built here.
        return BindCardRequest(
            clientId = clientInfo.clientId,
            requestId = clientInfo.requestId,
            accId = clientInfo.accId,
            salt = clientInfo.salt,
            signType = clientInfo.signType,
            currency = clientInfo.currency,
            merchantTransactionId = clientInfo.merchantTransactionId,
            shopperResultUrl = clientInfo.shopperResultUrl,
            notificationUrl = clientInfo.notificationUrl,
            merchantUserId = clientInfo.merchantUserId,
            tokenDetail = tokenDetail,
            payMethodInfo = payMethodInfo
        )

    }

    class PublishableKeyCallback(
        private val cont: CancellableContinuation<PingPongPayClientInfoBean?>
    ) : SimpleObserver<PublishableKeyBean>() {
        override fun onLastCall(
            isFailure: Boolean,
            bean: PublishableKeyBean?,
            throwable: Throwable?
        ) {
            // Only a logic-OK bean yields client info. Failures and logic errors both resume with
            // null, so the caller shows the default hint.
            if (bean?.isLogicOk() == true) {
                cont.resume(bean.pingPongClientDTO) { }
            } else {
                cont.resume(null) { }
            }
        }

        /**
         * Left empty because onLastCall handles every outcome.
         */
        override fun onSuccess(innerData: PublishableKeyBean) {}
    }

    private fun startPingPongPayment(bean: PingPongPayBean, paymentToken: String?) {
        val orderInfo = bean.pingPongData
        // pingPongData holds the order as a JSON string; a malformed string makes parseJsonToMap
        // throw.
        val orderInfoMap = parseJsonToMap(orderInfo)

        // 设备信息
        val orderTerminalMap = mapOf("orderTerminal" to "05")
        // Device info is added as a nested map next to the server's order fields, replacing any
        // existing device key.
        orderInfoMap["device"] = orderTerminalMap
        // The token is sent only when it has content; otherwise the SDK gets no tokenDetail.
        paymentToken?.takeIf { it.hasContent() }?.let {
            orderInfoMap["tokenDetail"] = mapOf("token" to it)
        }
        // sandbox环境需要传入CVV
        if (!AppEnvUtil.getAppConfig().isProductionEnvironment()) {
            val cvv = "123"
            orderInfoMap["payMethodInfo"] = mapOf("card" to mapOf("cvv" to cvv))
        }

        // makePayments is called only on API 29 and above; older devices get the loading view
        // hidden and the default hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PPPayManager.getInstance().makePayments(activity, orderInfoMap,
                { resultMap ->
                    handlePaymentResult(resultMap)
                },
                null)
        } else {
            dismissLoading()
            showPayRequestError(getFormattedString(R.string.pay_base_default_error_hint))
        }

    }

    private fun handlePaymentResult(resultMap: Map<String, Any>) {
        // Hiding the loading view is handed to TaskScheduler rather than called directly in the
        // SDK callback, and the result is posted without waiting for it.
        TaskScheduler.getInstance().execute {
            dismissLoading()
        }
        if (resultMap["status"] in successStatuses) {
            // A missing or non-String transactionId is reported as an empty string.
            postSuccessResult(resultMap["transactionId"] as? String ?: "")
        } else {
            val msg = (resultMap["description"] ?: resultMap["msg"]) as? String
            showPayRequestError(msg ?: getFormattedString(R.string.pay_base_default_error_hint))
        }
    }

    private fun dismissLoading() {
        payWidgetProvider.loadingView?.hideLoading()
    }

    /**
     * Nested objects are parsed recursively; every other value becomes its string form, including
     * numbers, booleans, arrays and JSONObject.NULL. For example, {"a":1,"b":{"c":true}} becomes
     * {a="1", b={c="true"}}.
     */
    private fun parseJsonToMap(jsonString: String): MutableMap<String, Any> {
        val json = JSONObject(jsonString)
        val map = mutableMapOf<String, Any>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json[key]
            if (value is JSONObject) {
                map[key] = parseJsonToMap(value.toString())
            } else {
                map[key] = value.toString()
            }
        }
        return map
    }

    private fun isPingPongPayType() = 120 == payParams.payType

    private fun showPayRequestError(msg: String, code: Int? = null) {
        postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, msg, code)
    }

    private fun fetchPayData(paymentToken: String? = null) {
        // May already be showing from onCardInfoSelected; it is shown again for the direct path.
        payWidgetProvider.loadingView?.showLoading()
        // The mapper combines payParams with the optional token into the server request.
        val params = EximbayRequestMapper.mapRequest(payParams, PingPongPayRequestParams(paymentToken))
        val result = requestPayment(params, PingPongPayResultBean::class.java)
        // Every emission of the request result is passed to onPayResult.
        result.observe(activity) { result ->
            onPayResult(paymentToken, result)
        }
    }

    private fun onPayResult(paymentToken: String?, result: RequestResult<PingPongPayResultBean>) {
        // A success without pingPongPayData ends with the default hint. An error forwards the
        // server message and code. Any other RequestResult kind is ignored.
        if (result is RequestResult.Success<*>) {
            val successResult = result.data as PingPongPayResultBean
            val bean = successResult.pingPongPayData
            if (bean == null) {
                payWidgetProvider.loadingView?.hideLoading()
                showPayRequestError(getFormattedString(R.string.pay_base_default_error_hint))
                return
            }
            startPingPongPayment(bean, paymentToken)
        } else if (result is RequestResult.Error<*>) {
            payWidgetProvider.loadingView?.hideLoading()
            showPayRequestError(result.errorMsg, result.appServerErrorCode)
        }
    }


    /**
     * Resolves the payment card token. Checks for existing card first.
     */
    private fun resolveCardToken(card: BankCardInfo) {
        // Uses the same space-stripped MD5 as buildBindCardParams, so a previously bound card is
        // found.
        val cardNo = HashUtils.hashString(card.cardNumber.replace(" ", ""), HashType.ENC_TYPE_MD5)
        RequestHelper.dispatch(CardApi.requests.queryPingPongCard(cardNo, payChannel))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardBean>() {
                // A failed query and a missing token both lead to binding, so this lookup never
                // posts an error itself.
                override fun onLastCall(aBoolean: Boolean, data: PingPongCardBean?, e: Throwable?) {
                    // Logic check: if data exists AND token is present
                    if (data != null && !data.paymentCardToken.isContentEmpty) {
                        // Token exists -> Use it
                        fetchPayData(data.paymentCardToken)
                    } else {
                        // Token needed -> Bind
                        bindPingPongCard2SDK(card)
                    }
                }
            })
    }

    companion object {
        /**
         * Sent with the publishable-key request, the card query and the bind parameters.
         */
        val payChannel = "pingpongpay"
        /**
         * Shared by bind results and payment results; any status outside this list is treated as
         * failure.
         */
        val successStatuses = arrayListOf("SUCCESS", "PROCESSING", "REVIEW")
    }
}
