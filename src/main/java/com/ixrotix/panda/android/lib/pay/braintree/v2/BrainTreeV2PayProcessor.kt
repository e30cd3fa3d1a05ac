/*
 * Runs one Braintree "v2" card payment: it picks a flow by payType, sometimes matches the token
 * from payParams.extra against the user's bound cards, then places an order and acts on the
 * server's nextAction. For "openSDK" it opens the redirect activity with the client token and
 * amount. For "submit" it posts the trade fields straight to the server-given submitUrl. Cards
 * typed in are first tokenized with CardClient, bound to the server and then paid. paymentBean is
 * the shared state: each order response sets it, and the SDK return callbacks read it, so they do
 * nothing before an order response.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.Card
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.CardClient
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardListBean
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.braintree.getNoPasswordStatus
import com.ixrotix.panda.android.lib.pay.braintree.startRedirectActivity
import com.ixrotix.panda.android.lib.pay.braintree.toCardPayData
import com.ixrotix.panda.android.lib.pay.braintree.R
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayRequestParams as BrainTreePayParamsRequest
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreeTokenBean
import com.ixrotix.panda.android.lib.pay.braintree.entity.BraintreeRedirectActivityViewParams
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.BrainTreePaymentRequestParams
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.BrainTreeSubmitUrlRequestParams
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean.BrainTreePaymentBean
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean.BraintreeV2PaymentBean
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean.SubmitUrlBean
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.params.BindCardRequestParams
import com.ixrotix.panda.android.lib.pay.braintree.v2.entity.params.QueryCardListRequestParams
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mapper.EximbayRequestMapper as PayParamsHelper
import pay.api.PayComponent
import java.net.URI
import java.net.URL

/**
 * The activity is the lifecycle owner for every coroutine and LiveData observer started here, so
 * pending requests stop delivering once it is destroyed.
 */
class BrainTreeV2PayProcessor(
    activity: FragmentActivity, payParams: PayParams, payWidgetProvider: PayComponent,
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    /**
     * 当前支付过程中的 v2 支付参数，在 [handlePaymentResponse] 中更新，SDK 回调时用于提交结果
     */
    private var paymentBean: BraintreeV2PaymentBean? = null

    /**
     * resultLiveData is returned at once and filled later by the chosen flow; only an unmatched
     * payType posts its error before returning.
     */
    override fun startPay(): LiveData<PayResult> {
        when (payParams.payType) {
            60 -> startNonceFlow()
            62, 75 -> startOpenCardListFlow()
            96 -> startTokenCardFlow()

            else -> postErrorResult(PayErrorCode.NULL_MATCHED_ERROR)
        }
        return resultLiveData
    }

    /**
     * A card query is made only when a token is present and the payment is not no-password;
     * otherwise it goes straight to card payment.
     */
    private fun startNonceFlow() {
        // 有 token 且非无密时，先查询已绑卡列表
        if (StringUtils.isEmpty(paymentMethodTokenFromExtra) || isNoPasswordPayment) {
            startCardPayment()
            return
        }
        // Any RequestResult other than Success or Error is ignored, so the flow waits for a later
        // emission.
        requestCardList { result ->
            when (result) {
                is RequestResult.Success -> handleCardListForNonce(result.data)
                is RequestResult.Error -> submitPayResultWithError(PayErrorCode.PAY_REQUEST_ERROR, result)
                else -> {}
            }
        }
    }

    /**
     * Tokenizing needs both the card-number md5 and a plain card number in the extra JSON; if
     * either is missing, the user picks a card instead.
     */
    private fun startCardPayment() {
        val cardInfo = bankCardInfoFromExtra
        if (StringUtils.isNotEmpty(cardNumberMd5FromExtra) && StringUtils.isNotEmpty(cardInfo?.cardNumber)) {
            tokenizeCard(cardInfo)
        } else {
            doPaymentByOpenCardList()
        }
    }

    /**
     * A token missing from the bound list sends the user to the card picker; a match pays with the
     * token plus that card's type and country.
     */
    private fun handleCardListForNonce(bankCardListBean: BankCardListBean?) {
        val currentToken = paymentMethodTokenFromExtra
        val currentBankCard = findBankCardByToken(currentToken, bankCardListBean)
        if (currentBankCard == null) {
            doPaymentByOpenCardList()
        } else {
            doPayment(currentToken, localCardType = currentBankCard.cardType, cardCountryCode = currentBankCard.cardCountryCode)
        }
    }

    /**
     * Unlike the nonce flow, a token that is not found here leads to a payment without a token,
     * not to the card picker.
     */
    private fun startOpenCardListFlow() {
        // 有 token 且非无密时，先查询已绑卡列表
        if (!StringUtils.isEmpty(paymentMethodTokenFromExtra) && !isNoPasswordPayment) {
            requestCardList { result ->
                when (result) {
                    is RequestResult.Success -> handleCardListForPayment(result.data)
                    is RequestResult.Error -> submitPayResultWithError(PayErrorCode.PAY_REQUEST_ERROR, result)
                }
            }
        } else {
            doPayment()
        }
    }

    /**
     * Same gate as the other flows; the case handling after the card query differs.
     */
    private fun startTokenCardFlow() {
        // 有 token 且非无密时，先查询已绑卡列表
        if (!StringUtils.isEmpty(paymentMethodTokenFromExtra) && !isNoPasswordPayment) {
            requestCardList { result ->
                when (result) {
                    is RequestResult.Success -> handleCardListForToken(result.data)
                    is RequestResult.Error -> submitPayResultWithError(PayErrorCode.PAY_REQUEST_ERROR, result)
                }
            }
        } else {
            doPayment()
        }
    }

    private fun handleCardListForPayment(bankCardListBean: BankCardListBean?) {
        val currentToken = paymentMethodTokenFromExtra
        val currentBankCard = findBankCardByToken(currentToken, bankCardListBean)
        if (currentBankCard != null) {
            doPayment(currentToken, localCardType = currentBankCard.cardType, cardCountryCode = currentBankCard.cardCountryCode)
            return
        }
        doPayment()
    }

    /**
     * Example: a match pays with the token alone and no card type or country. No match in a list
     * of two cards opens the picker. A null or empty list pays without a token.
     */
    private fun handleCardListForToken(bankCardListBean: BankCardListBean?) {
        val currentToken = paymentMethodTokenFromExtra
        val currentBankCard = findBankCardByToken(currentToken, bankCardListBean)
        if (currentBankCard != null) {
            doPayment(currentToken)
            return
        }
        if ((bankCardListBean?.list?.size ?: 0) > 0) {
            doPaymentByOpenCardList()
        } else {
            doPayment()
        }
    }

    /**
     * The card's own token must be non-empty as well as equal, so an empty currentToken never
     * matches a card that has no token.
     */
    private fun findBankCardByToken(currentToken: String, bankCardListBean: BankCardListBean?): BankCardBean? {
        val list = bankCardListBean?.list ?: return null
        return list.firstOrNull { StringUtils.isNotEmpty(it.paymentCardToken) && it.paymentCardToken == currentToken }
    }

    /**
     * Hides loading before posting, and passes on the request's message and app-server error code.
     */
    private fun submitPayResultWithError(errorCode: PayErrorCode, requestError: RequestResult.Error<*>) {
        payWidgetProvider.loadingView?.hideLoading()
        postErrorResult(errorCode, requestError.errorMsg, requestError.appServerErrorCode)
    }

    /**
     * 调用 Braintree SDK 对卡信息 tokenize 获取 nonce
     */
    private fun tokenizeCard(cardInfo: BankCardInfo?) {
        // This loading is hidden by the error paths or when the submit request answers.
        payWidgetProvider.loadingView?.showLoading(false)

        val card = Card()
        card.setNumber(cardInfo?.cardNumber)
        card.setExpirationYear(cardInfo?.validYear?.toString())
        val month = cardInfo?.validMonth ?: 0
        // The month is zero-padded: 3 becomes "03" and 12 stays "12"; a missing month becomes
        // "00".
        card.setExpirationMonth(if (month < 10) "0$month" else "$month")
        card.setCvv(cardInfo?.cvcNumber)
        card.setPostalCode(cardInfo?.extra?.get("key_postal_code"))

        // The SDK asks this provider for a client token when it needs one; a null token from the
        // server fails that request with a bare Exception.
        val brainTreeFragment = BraintreeClient(activity, { tokenCallback ->
            fetchBrainTreeClientToken { token ->
                if (token == null) {
                    tokenCallback.onFailure(Exception())
                    return@fetchBrainTreeClientToken
                }
                tokenCallback.onSuccess(token)
            }
        })

        // The error argument is not read; only whether a nonce string came back decides the
        // branch.
        CardClient(brainTreeFragment).tokenize(card) { cardNonce, error ->
            val nonceStr = cardNonce?.string
            // With no nonce, the order is placed without a token, using the extra's md5, card
            // data, card type and country instead.
            if (nonceStr == null || StringUtils.isEmpty(nonceStr)) {
                val md5 = cardNumberMd5FromExtra
                val cardPayData = cardInfo.toCardPayData()
                val cardType = cardInfo?.extra?.get("key_local_card_type")
                val countryCode = cardInfo?.extra?.get("key_card_country_code")
                doPayment(null, md5, cardPayData, cardType, countryCode)
            } else {
                // The payment runs even when binding fails: then the bean is null and token, md5,
                // type and country all go as null.
                bindBrainTreeCard2Server(buildBindCardParams(card, nonceStr)) { bankCardBean ->
                    doPayment(
                        bankCardBean?.paymentCardToken, bankCardBean?.cardNoMd5, cardInfo.toCardPayData(), bankCardBean?.cardType,
                        bankCardBean?.cardCountryCode
                    )
                }
            }
        }
    }

    /**
     * 新卡 tokenize 成功后，将卡绑定到服务端
     */
    private fun bindBrainTreeCard2Server(params: BindCardRequestParams, callback: (BankCardBean?) -> Unit) {
        // Every emission calls the callback: Success passes its data, any other result passes
        // null.
        activity.lifecycleScope.launch {
            payWidgetProvider.requester.request(
                "/api/app/user/payment/v2/channel/createCard", params, HashMap(), BankCardBean::class.java
            ).observe(activity) { result ->
                if (result is RequestResult.Success) {
                    callback.invoke(result.data)
                } else {
                    callback.invoke(null)
                }
            }
        }
    }

    /**
     * 获取 Braintree SDK 所需的 clientToken
     */
    private fun fetchBrainTreeClientToken(callback: (token: String?) -> Unit) {
        // The request body comes from payParams through the mapper, plus country_code from extra;
        // the callback gets the nested clientToken, or null on any non-Success.
        activity.lifecycleScope.launch {
            val params = BrainTreePayParamsRequest()
            PayParamsHelper.map(payParams, params)
            val countryCode = payParams.extra["country_code"]
            params.setCountryCode(countryCode)

            payWidgetProvider.requester.request(
                "/api/user/pandaPay/biz/braintree/getClientToken", params, HashMap(), BrainTreeTokenBean::class.java
            ).observe(activity) {
                if (it is RequestResult.Success) {
                    callback.invoke(it.data?.data?.clientToken)
                } else {
                    callback.invoke(null)
                }
            }
        }
    }

    /**
     * 处理订单支付
     *
     * @param paymentMethodToken 已绑付款方式的 Token
     * @param cardMd5 卡号 md5
     * @param cardPayData 拉起 SDK 支付时使用的卡信息
     */
    private fun doPayment(
        paymentMethodToken: String? = null,
        cardMd5: String? = null,
        cardPayData: BrainTreeCardPayDataModel? = bankCardInfoFromExtra.toCardPayData(),
        localCardType: String? = null,
        cardCountryCode: String? = null,
    ) {
        // paymentBean is cleared first, so an SDK callback that arrives before the new order
        // answers is dropped instead of submitting the old order.
        activity.lifecycleScope.launch {
            paymentBean = null
            payWidgetProvider.loadingView?.showLoading(false)
            // No-password payments strip a non-empty token here before the params are built.
            val requestParams = buildCardPaymentParams(filterPaymentMethodToken(paymentMethodToken), cardMd5, localCardType, cardCountryCode)
            val paymentLivedata = requestPayment(requestParams, BrainTreePaymentBean::class.java)
            paymentLivedata.observe(activity) { result ->
                when (result) {
                    is RequestResult.Success -> {
                        handlePaymentResponse(result.data, cardPayData)
                    }

                    is RequestResult.Error -> {
                        submitPayResultWithError(PayErrorCode.PAY_REQUEST_ERROR, result)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 处理支付响应，根据 nextAction 分发
     */
    private fun handlePaymentResponse(response: BrainTreePaymentBean, cardPayData: BrainTreeCardPayDataModel?) {
        // A response without v2PaymentData is a server failure and posts the localized api-failed
        // message.
        val bean = response.brainTreePayData?.v2PaymentData
        if (bean == null) {
            payWidgetProvider.loadingView?.hideLoading()
            postErrorResult(PayErrorCode.PAY_SERVER_ERROR, activity.getString(R.string.payment_api_failed))
            return
        }

        // Stored before dispatch so the SDK return callbacks can build submit params from this
        // order.
        paymentBean = bean
        // nextAction is compared as an exact string; null or any other value ends in the same
        // server error.
        when (bean.nextAction) {
            "openSDK" -> startOpenSdkPayment(bean, cardPayData)
            "submit" -> submitUrl(buildSubmitParams(bean), bean)
            else -> {
                payWidgetProvider.loadingView?.hideLoading()
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR, activity.getString(R.string.payment_api_failed))
            }
        }
    }

    /**
     * A null payRepository is checked here because the awaiting call would otherwise have nothing
     * to wait on.
     */
    private fun doPaymentByOpenCardList() {
        activity.lifecycleScope.launch {
            if (payWidgetProvider.payRepository == null) {
                payWidgetProvider.loadingView?.hideLoading()
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "payRepository null")
                return@launch
            }
            // Suspends until the repository emits the chosen card; a missing token or md5 in its
            // extra is sent as "" rather than null.
            val info = awaitBankCardInfoSuspend()
            doPayment(
                info.extra?.get("payment_method_token") ?: "",
                info.extra?.get("card_number_md5") ?: "",
                info.toCardPayData(),
                info.extra?.get("key_local_card_type"),
                info.extra?.get("key_card_country_code"),
            )
        }
    }

    /**
     * 发起 SDK 支付（nextAction == "openSDK" 时调用）
     */
    private fun startOpenSdkPayment(bean: BraintreeV2PaymentBean, cardPayData: BrainTreeCardPayDataModel?) {
        // The lambda adds the order's v2 fields to the params the helper builds from payParams and
        // cardPayData.
        startRedirectActivity(activity, payParams, cardPayData) {
            fillRedirectParams(bean, it)
        }
    }

    /**
     *  填充 BraintreeRedirectActivityViewParams 中 v2 支付相关参数
     */
    private fun fillRedirectParams(bean: BraintreeV2PaymentBean, params: BraintreeRedirectActivityViewParams) {
        // Null client token and amount become empty strings, and the version is fixed to "v2".
        params.brainTreeToken = bean.clientToken ?: ""
        params.amount = bean.amountStr ?: ""
        params.paymentVersion = "v2"
    }

    /**
     * 请求服务端下发的 submitUrl
     */
    private fun submitUrl(params: BrainTreeSubmitUrlRequestParams, bean: BraintreeV2PaymentBean) {
        // The full submitUrl is cut down to path and query for the requester; a null URL ends up
        // as an empty path.
        activity.lifecycleScope.launch {
            val requester = payWidgetProvider.requester
            val submitPath = extractUrlPath(bean.submitUrl)
            requester.request(
                submitPath ?: "",
                params,
                mapOf("channel" to payParams.payType),
                SubmitUrlBean::class.java,
            ).observe(activity) { result ->
                payWidgetProvider.loadingView?.hideLoading()
                // Loading is hidden on every emission, before the result is checked.
                when (result) {
                    is RequestResult.Success -> {
                        // A successful request does not decide the outcome by itself; the
                        // appStatus this client put in the params does.
                        handleSubmitUrlResult(params)
                    }

                    is RequestResult.Error -> {
                        submitPayResultWithError(PayErrorCode.PAY_REQUEST_ERROR, result)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * SDK 支付失败回调：提交失败信息
     */
    fun onRedirectReturn(payResult: BrainTreePayResult) {
        // Does nothing when no order response is held; otherwise it submits the failure details
        // with appStatus 1.
        val bean = paymentBean ?: return
        submitUrlOnSdkCallback(buildSubmitParamsFromResult(bean, payResult), bean)
    }

    /**
     * SDK 支付成功回调：提交 nonce 与 deviceData
     */
    fun submitPayResultWithData(payResult: BrainTreePayResult) {
        // Does nothing without a held order; otherwise it submits the SDK nonce and deviceData
        // with appStatus 0.
        val bean = paymentBean ?: return
        submitUrlOnSdkCallback(buildSubmitParamsFromNonce(bean, payResult.data), bean)
    }

    fun finishPay() {
        // Lets callers outside this class end the handler through the base finish.
        super.finish()
    }

    private fun buildSubmitParamsFromResult(
        bean: BraintreeV2PaymentBean,
        payResult: BrainTreePayResult,
    ): BrainTreeSubmitUrlRequestParams {
        // appStatus 1 makes handleSubmitUrlResult post a server error even after the submit
        // request succeeds.
        return buildSubmitParams(bean, 1).apply {
            failCode = payResult.failCode
            failMsg = payResult.failMsg
            errorReason = payResult.errorReason
            // deviceData is set only when the result carries data; otherwise the field keeps its
            // default.
            payResult.data?.let { deviceData = it.deviceData }
        }
    }

    private fun buildSubmitParamsFromNonce(
        bean: BraintreeV2PaymentBean,
        data: BrainTreePayResultModel?,
    ): BrainTreeSubmitUrlRequestParams {
        return buildSubmitParams(bean).apply {
            // A null result or null fields are sent as empty strings.
            paymentMethodNonce = data?.paymentMethodNonceString ?: ""
            deviceData = data?.deviceData ?: ""
        }
    }

    /**
     * appStatus 为 0 时按支付成功处理，否则按服务端错误处理
     */
    private fun handleSubmitUrlResult(params: BrainTreeSubmitUrlRequestParams) {
        // Example: SDK success gives appStatus 0, which posts success with extra's orderSn or "".
        // SDK failure gives 1, which posts PAY_SERVER_ERROR.
        when (params.appStatus) {
            0 -> {
                val orderSn = payParams.extra["orderSn"]
                postSuccessResult(orderSn ?: "")
            }

            else -> {
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR)
            }
        }
    }

    /**
     * The default appStatus 0 serves both the direct "submit" action and the SDK success path.
     */
    private fun buildSubmitParams(bean: BraintreeV2PaymentBean, appStatus: Int = 0): BrainTreeSubmitUrlRequestParams {
        return BrainTreeSubmitUrlRequestParams().apply {
            this.appStatus = appStatus
            tradeNo = bean.tradeNo
            amountStr = bean.amountStr
            signStr = bean.signStr
            baseTradeInfoStr = bean.baseTradeInfoStr
        }
    }

    private fun buildCardPaymentParams(
        paymentMethodToken: String?,
        cardMd5: String?,
        localCardType: String?,
        cardCountryCode: String?,
    ): BrainTreePaymentRequestParams {
        return BrainTreePaymentRequestParams().apply {
            // A null token or md5 is sent as "", while card type and country stay null.
            this.paymentMethodToken = paymentMethodToken ?: ""
            this.cardNoMd5 = cardMd5 ?: ""
            this.cardType = localCardType
            this.cardCountryCode = cardCountryCode
            PayParamsHelper.map(payParams, this)
        }
    }

    private fun buildBindCardParams(card: Card, nonceStr: String?): BindCardRequestParams {
        return BindCardRequestParams().apply {
            expMonth = card.expirationMonth
            expYear = card.expirationYear
            postalCode = card.postalCode

            val cardNumber = card.number
            // takeLast returns the whole string when the number has fewer than four characters,
            // and null when there is no number.
            last4 = cardNumber?.takeLast(4)
            // The full card number is hashed to MD5, the same kind of value the flows pass as
            // cardNoMd5.
            cardNoMd5 = HashUtils.encrypt(cardNumber, HashType.ENC_TYPE_MD5)

            // Uses the same channel name as the card-list query.
            payChannel = "braintreePay"
            paymentMethodNonce = nonceStr
        }
    }

    private val paymentMethodTokenFromExtra: String
        get() {
            // A null extra map or a missing key both give "", which the flows treat as having no
            // token.
            if (payParams.extra == null) return ""
            return payParams.extra["payment_method_token"] ?: ""
        }

    private val cardNumberMd5FromExtra: String
        get() {
            if (payParams.extra == null) return ""
            return payParams.extra["card_number_md5"] ?: ""
        }

    private val bankCardInfoFromExtra: BankCardInfo?
        get() {
            // A missing key or JSON that fails to parse gives null instead of throwing, so later
            // toCardPayData calls get a null card.
            return payParams.extra?.let {
                try {
                    it["bank_card_info_json"]?.let { json -> JsonUtils.fromJson(json, BankCardInfo::class.java) }
                } catch (e: Throwable) {
                    null
                }
            }
        }

    /**
     * 无密 & 有 token 时，下单不传 token
     */
    private fun filterPaymentMethodToken(paymentMethodToken: String?): String? {
        // An empty token is returned unchanged, and a token on a normal payment is kept. A token
        // on a no-password payment becomes null, which buildCardPaymentParams turns into "".
        return if (StringUtils.isEmpty(paymentMethodToken) || !isNoPasswordPayment) paymentMethodToken else null
    }

    private val isNoPasswordPayment: Boolean
        get() {
            // Only the pair (true, 0) counts as no-password; (true, 1) or any pair with first
            // false does not.
            val pair = payParams.getNoPasswordStatus()
            return pair.first && pair.second == 0
        }

    /**
     * 查询已绑卡列表
     */
    private fun requestCardList(queryCardListResultObserver: Observer<RequestResult<BankCardListBean>>) {
        // Loading is shown here and hidden only on the error path or after the later payment
        // steps.
        activity.lifecycleScope.launch {
            payWidgetProvider.loadingView?.showLoading(false)
            val requester = payWidgetProvider.requester
            val params = QueryCardListRequestParams().apply {
                payChannel = "braintreePay"
                paymentPattern = payParams.paymentPattern
                val pair = payParams.getNoPasswordStatus()
                // noPasswordStatus is sent only when the first flag is true and the status is
                // non-negative; otherwise the field is left unset.
                if (pair.first && pair.second >= 0) {
                    noPasswordStatus = pair.second
                }
            }
            // The caller's observer receives every emission of the query, bound to the activity's
            // lifecycle.
            requester.request("/api/app/user/payment/v2/channel/queryCardList", params, null, BankCardListBean::class.java)
                .observe(activity, queryCardListResultObserver)
        }
    }

    /**
     * 挂起等待用户选择的银行卡信息
     */
    private suspend fun awaitBankCardInfoSuspend(): BankCardInfo = suspendCancellableCoroutine { cont ->
        val data = payWidgetProvider.payRepository?.queryBankCard(payParams.payType, payParams)
        // Resumes with the first emitted card; after that the continuation is no longer active, so
        // later emissions are ignored.
        data?.observe(activity) {
            if (cont.isActive) {
                cont.resume(it) {}
            }
        }
    }

    fun extractUrlPath(url: String?): String? {
        if (url == null) return null
        return try {
            // A relative or malformed URL makes URI.create or toURL throw, so the input is
            // returned unchanged.
            val parsedUrl: URL = URI.create(url).toURL()
            val origin = buildString {
                append(parsedUrl.protocol).append("://").append(parsedUrl.host)
                // Port is -1 when the URL has none, so the origin then has no colon part.
                if (parsedUrl.port != -1) append(":").append(parsedUrl.port)
            }
            url.substring(origin.length)
        } catch (e: Exception) {
            url
        }
    }

    private fun submitUrlOnSdkCallback(params: BrainTreeSubmitUrlRequestParams, bean: BraintreeV2PaymentBean) {
        // Loading is shown again because the SDK screen has returned; submitUrl starts its own
        // coroutine and hides it when the response arrives.
        activity.lifecycleScope.launch {
            payWidgetProvider.loadingView?.showLoading(false)
            submitUrl(params, bean)
        }
    }

}
