/*
 * Runs a card payment for one pay type through a 3DS SDK controller and reports the outcome on the
 * base handler's resultLiveData. startPay picks one of three routes: open the card picker when
 * there is neither a payment token nor a default card, pay with a matching saved card, or tokenize
 * and bind the default card. Binding a new card goes createToken, then TokenCallback, then
 * bindCard, then requestRonghanPay. Every payment ends in requestRonghanPay, which gets a
 * transaction from the server and passes it to startCardPayment for the SDK pay call. The lazily
 * created ThreeDsController is shared by token creation and payment, and onActivityResult must be
 * forwarded to it.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.api2.CardApi
import com.selvito.checkout.base.network.RequestCallback
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan.RonghanCardDataHelper
import com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity.RonghanCardPayData
import com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity.RonghanPayRequestParams
import com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity.RonghanPayResultBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardListBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BankCardListRequestParams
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
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.selvito.checkout.base.exception.QualanoException
import com.selvito.checkout.base.model.Card
import com.selvito.checkout.base.model.CreateTokenParams
import com.selvito.checkout.base.model.PaymentParams
import com.selvito.checkout.base.model.Token
import kotlinx.coroutines.launch
import mapper.EximbayRequestMapper
import net.jalvovia.RequestHelper
import app.payment.auth.PaymentCallback
import app.payment.auth.PaymentResult
import app.payment.auth.ThreeDsController
import pay.api.PayComponent
import scheduler.SchedulerProvider
import scheduler.TaskScheduler

/**
 * 融汉支付处理器
 * 支持：
 * 1. 绑卡流程（绑定新卡）
 * 2. 已绑卡流程（支付/复用已绑卡）
 */
class RonghanPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    companion object

    /** 融汉 3DS 配置源 */
    private val cardProvider by lazy {
        // Created on first access. The same instance supplies the key lookup in createToken and
        // the sdkConfig in ensureThreeDsController.
        RonghanCardDataHelper()
    }

    /**
     * Stays null until ensureThreeDsController runs, and is then reused for every later token and
     * pay call. Before that, onActivityResult does nothing.
     */
    private var threeDsController: ThreeDsController? = null

    /**
     * 创建 Token 步骤：
     * 1. 获取 transactionId 与持卡人姓名（transactionId 为空 → 选卡错误）
     * 2. 组装 CreateTokenParams（含 Card 数据）
     * 3. 调用 ThreeDsController.createToken 异步回调
     * 4. 成功 → bindCard；失败 → 上报绑卡失败 + 错误提示
     */
    private fun createToken(bankCardInfo: BankCardInfo) {
        // The callback returns a transactionId and a holder name. An empty transactionId ends the
        // flow with SELECT_CARD_ERROR and no SDK call.
        cardProvider.fetchPublishableKey { transactionId, holderName ->
            if (isNullOrEmpty(transactionId)) {
                payWidgetProvider.loadingView?.hideLoading()
                postErrorResult(
                    PayErrorCode.SELECT_CARD_ERROR,
                    getFormattedString(R.string.pay_base_default_error_hint)
                )
            } else {
                // 根据写好的私有方法构造 Token 创建参数
                val param = buildTokenParams(transactionId ?: "", holderName, bankCardInfo)

                // Must run before the call below. The field starts as null, and the safe call
                // would then skip token creation with no result posted.
                ensureThreeDsController()

                // The callback keeps the card so onSuccess can bind it with the card's own expiry
                // and number. It keeps the transactionId for the failure log.
                threeDsController?.createToken(
                    param,
                    TokenCallback(this, bankCardInfo, transactionId)
                )
            }
        }
    }

    /** 绑卡主流程 */
    private fun bindCard(
        cardInfo: BankCardInfo,
        tokenId: String?,
        bindId: String?,
        country: String?
    ) {
        // Both ids are required because buildBindCardParams joins them into paymentCardToken. If
        // either is missing, the flow ends with a request error and the server is not called.
        if (isNullOrEmpty(tokenId) || isNullOrEmpty(bindId)) {
            payWidgetProvider.loadingView?.hideLoading()
            failWithRequestError(getFormattedString(R.string.pay_base_default_error_hint))
            return
        }

        val params = buildBindCardParams(cardInfo, tokenId, bindId, country)

        RequestHelper.dispatch(CardApi.bindPingPongCard(params))
            .observeOn(SchedulerProvider.observeScheduler())
            .subscribe(object : SimpleObserver<PingPongCardBean>() {
                // Success and failure both arrive here, told apart by hasError. Only the success
                // branch moves on to payment.
                override fun onLastCall(
                    hasError: Boolean,
                    data: PingPongCardBean?,
                    throwable: Throwable?
                ) {
                    if (hasError) {
                        payWidgetProvider.loadingView?.hideLoading()
                        failWithRequestError(getFormattedString(R.string.pay_base_default_error_hint))
                        // A response that is not logically OK supplies its reasonMsg first, then
                        // the throwable message, then an empty string. For example, data with
                        // isLogicOk false and reasonMsg "x" logs "x" even when a throwable is also
                        // present.
                        val errMsg = when {
                            data != null && !data.isLogicOk -> data.reasonMsg.orEmpty()
                            throwable != null -> throwable.message.orEmpty()
                            else -> ""
                        }
                        // No transactionId is in scope here, so null is logged. The params set by
                        // buildBindCardParams hold an MD5 hash and the last four digits, not the
                        // full card number or CVC.
                        logCardBindingFailure(null, JsonUtils.toJson(params), errMsg)
                    } else {
                        // Payment uses the raw SDK tokenId, not the joined paymentCardToken. The
                        // server's card country takes priority, and the country from the token's
                        // card BIN is the fallback.
                        requestRonghanPay(
                            tokenId,
                            cardInfo.cvcNumber,
                            data?.cardType,
                            data?.cardCountryCode ?: country
                        )
                    }
                }
            })
    }

    private fun buildTokenParams(
        transactionId: String,
        holderName: String,
        bankCardInfo: BankCardInfo
    ): CreateTokenParams {
        // Spaces are removed from the card number before it goes to the SDK, so "1234 5678"
        // becomes "12345678".
        val card = Card(
            bankCardInfo.cardNumber.replace(" ", ""),
            bankCardInfo.cvcNumber,
            bankCardInfo.validYear,
            bankCardInfo.validMonth,
            holderName
        )
        return CreateTokenParams(transactionId, card)
    }

    /** 卡列表加载完成：命中已选卡则直接发起支付，否则进入选卡或创建 Token 流程 */
    private fun onCardListLoaded(cardListData: BankCardListBean?) {
        // The token is "" when none is known. findCardByToken never matches a blank token, so that
        // case falls through to the code after the saved-card branch.
        val selectedCardToken = getPaymentToken()
        val selectedCard = findCardByToken(selectedCardToken, cardListData)
        val selectedCardInfo = getDefaultCardInfo()
        if (selectedCard != null) {
            // A saved card matched, but there is no default card JSON, so no CVC is available and
            // the user is asked for one.
            if (selectedCardInfo == null) {
                // 兼容没有传入cvc的处理
                payWidgetProvider.loadingView?.hideLoading()
                val activity = activity
                if (activity is BaseAnalyticsActivity<*, *>) {
                    activity.navi.openDialogForResultWithDefaults(
                        "/app/ui/pay/card/add/dialog/EnterCvcDialogFragment"
                    ) { _, resultCode, data ->
                        if (resultCode == 2117 && data != null) {
                            val cvcText = data.getStringExtra("key_cvc_result")
                            // A blank CVC ends the flow with SELECT_CARD_ERROR instead of sending
                            // the payment request.
                            if (cvcText == null || isNullOrEmpty(cvcText)) {
                                postErrorResult(
                                    PayErrorCode.SELECT_CARD_ERROR,
                                    getFormattedString(R.string.pay_base_default_error_hint)
                                )
                                return@openDialogForResultWithDefaults
                            }
                            requestRonghanPay(
                                selectedCardToken,
                                cvcText,
                                selectedCard.cardType,
                                selectedCard.cardCountryCode
                            )
                        } else {
                            postCancelResult()
                        }
                    }
                    return
                }
                // The CVC dialog can only be opened through a BaseAnalyticsActivity. Any other
                // host ends with SELECT_CARD_ERROR.
                postErrorResult(
                    PayErrorCode.SELECT_CARD_ERROR,
                    getFormattedString(R.string.pay_base_default_error_hint)
                )
            } else {
                // The default card's CVC is paired with the matched saved card's token, type and
                // country.
                requestRonghanPay(
                    selectedCardToken,
                    selectedCardInfo.cvcNumber,
                    selectedCard.cardType,
                    selectedCard.cardCountryCode
                )
            }
            return
        }

        // No saved card matched. A default card means a new card to tokenize and bind; with no
        // default card, the user picks one.
        if (selectedCardInfo == null) {
            pickCard()
        } else {
            createToken(selectedCardInfo)
        }
    }

    private fun pickCard() {
        // If the repository or its LiveData is missing, the method returns without posting any
        // result.
        val repository = payWidgetProvider.payRepository ?: return
        val cardLiveData = repository.queryBankCard(payParams.payType, payParams) ?: return
        // The observer is tied to the activity lifecycle. Every card it emits starts one of the
        // two branches below, after showing loading.
        cardLiveData.observe(activity) { bankCardInfo ->
            payWidgetProvider.loadingView?.showLoading()
            // A payment token in the card's extra marks an already saved card, which is paid
            // directly using the type and country from the same extra. A card without one is
            // tokenized first.
            val paymentToken = bankCardInfo.extra?.get("key_payment_token")
            if (paymentToken == null) {
                createToken(bankCardInfo)
            } else {
                requestRonghanPay(
                    paymentToken,
                    bankCardInfo.cvcNumber,
                    bankCardInfo.extra?.get("key_local_card_type"),
                    bankCardInfo.extra?.get("key_card_country_code")
                )
            }
        }
    }

    private fun startCardPayment(
        result: RonghanPayResultBean?,
        paymentToken: String?,
        cvc: String?
    ) {
        // Payment needs both the server result and its cardPayData. If either is null, the flow
        // ends with a request error.
        val cardData: RonghanCardPayData? = result?.rongHanPayData?.cardPayData
        if (result == null || cardData == null) {
            payWidgetProvider.loadingView?.hideLoading()
            failWithRequestError(getFormattedString(R.string.pay_base_default_error_hint))
            return
        }

        ensureThreeDsController()

        // The CVC is set only on the object sent to the SDK. The logged copy reuses the same
        // transactionId and token, so log entries line up with the payment.
        val paymentParams: PaymentParams =
            PaymentParams(cardData.transactionId, paymentToken, Card().apply {
                this.cvv = cvc
            })
        // 上报用的参数不含 CVV
        val loggableParams = JsonUtils.toJson(PaymentParams(cardData.transactionId, paymentToken, Card()))

        threeDsController?.pay(paymentParams, object : PaymentCallback() {
            override fun onResult(paymentResult: PaymentResult) {
                // Hiding the loading view is posted to the UI thread, while the result posting
                // below runs directly in the callback. The result can therefore be posted before
                // the view is hidden.
                TaskScheduler.getInstance().runOnUiThread {
                    payWidgetProvider.loadingView?.hideLoading()
                }
                // "S" and "P" both count as success and post orderSn, "F" is an SDK error, and "N"
                // is a cancel. Any other status only hides loading and posts nothing.
                when (paymentResult.status) {
                    "S", "P" -> {
                        postSuccessResult(result.orderSn)
                        logPayEvent(
                            "ronghan卡支付成功",
                            cardData.transactionId,
                            loggableParams,
                            result.orderSn,
                            "支付成功"
                        )
                    }
                    "F" -> {
                        // A blank SDK message falls back to the default error hint, so the posted
                        // error always carries text.
                        val msg =
                            if (hasContent(paymentResult.message))
                                paymentResult.message
                            else
                                getFormattedString(R.string.pay_base_default_error_hint)
                        postErrorResult(PayErrorCode.PAY_SDK_ERROR, msg)
                        logPayEvent(
                            "ronghan卡支付错误",
                            cardData.transactionId,
                            loggableParams,
                            result.orderSn,
                            msg
                        )
                    }
                    "N" -> {
                        postCancelResult()
                        logPayEvent(
                            "ronghan卡支付取消",
                            cardData.transactionId,
                            loggableParams,
                            result.orderSn,
                            "支付取消"
                        )
                    }
                }
            }

            override fun onError(e: QualanoException) {
                TaskScheduler.getInstance().runOnUiThread {
                    payWidgetProvider.loadingView?.hideLoading()
                }
                // A null exception message is replaced by the default hint before posting and
                // logging.
                val errorMsg = e.message ?: getFormattedString(R.string.pay_base_default_error_hint)
                postErrorResult(PayErrorCode.PAY_SDK_ERROR, errorMsg)
                logPayEvent(
                    "ronghan卡支付错误",
                    cardData.transactionId,
                    loggableParams,
                    result.orderSn,
                    errorMsg
                )
            }
        })
    }

    /** 在卡列表中按 token 查找对应卡（兼容缺少 tokenId 的情况） */
    private fun findCardByToken(
        token: String?,
        listData: BankCardListBean?
    ): BankCardBean? {
        // A null bean or null list gives null, which the caller treats as no saved card.
        val list = listData?.list ?: return null
        for (card in list) {
            // The hasContent guard stops blank tokens from matching. A token of "" never matches a
            // card whose token is also "".
            if (hasContent(card.paymentCardToken)
                && card.paymentCardToken == token
            ) {
                return card
            }
        }
        return null
    }

    /** 获取用户选中的银行卡信息 */
    private fun getDefaultCardInfo(): BankCardInfo? {
        // With no extra map there is no default card. Malformed JSON is caught below and also
        // returns null, so bad data looks the same as no selection.
        val extra = payParams.extra ?: return null
        return try {
            extra["key_default_bank_card_json"]?.let { json ->
                JsonUtils.fromJson(json, BankCardInfo::class.java)
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    /** 构建绑卡参数 */
    private fun buildBindCardParams(
        cardInfo: BankCardInfo,
        tokenId: String?,
        bindId: String?,
        country: String?
    ): BindCardRequestParams {
        return BindCardRequestParams().apply {
            expMonth = cardInfo.validMonth.toString()
            expYear = cardInfo.validYear.toString()
            // The hash is taken over the space-free number, the same form that is sent to the SDK
            // in buildTokenParams.
            cardNoMd5 =
                HashUtils.hashString(
                    cardInfo.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
            postalCode = cardInfo.extra?.get("key_postal_code")
            // For "1234 5678 9012 3456", removing spaces and taking the last four characters gives
            // "3456".
            last4 = cardInfo.cardNumber.replace(" ", "").takeLast(4)
            // The SDK token id and bind id are joined around a fixed separator. For example,
            // tokenId "t1" and bindId "b2" give "t1H_P_Cb2".
            paymentCardToken = "${tokenId}H_P_C$bindId"
            cardCountryCode = country
            payChannel = "rongHanPay"
        }
    }

    /** 获取当前预选/默认的 payment token，支持从 payParams/extra 兼容获取 */
    private fun getPaymentToken(): String {
        // The order is payParams.extra's token first, then the default card's own extra, then "".
        // A null extra returns "" at once, which is consistent because getDefaultCardInfo also
        // needs extra.
        if (payParams.extra == null) return ""
        return payParams.extra["key_payment_token"]
            ?: getDefaultCardInfo()?.extra?.get("key_payment_token")
            ?: ""
    }

    /**
     * 使用 RonghanCardDataHelper 提供的 sdkConfig 初始化 ThreeDsController。
     */
    private fun ensureThreeDsController() {
        // Created only once, so the controller that started a 3DS step is the same one that later
        // receives onActivityResult.
        if (threeDsController == null) {
            threeDsController = ThreeDsController(activity, cardProvider.sdkConfig)
        }
    }

    private fun isRonghanPayType() = 134 == payParams.payType

    /**
     * The server error code defaults to null when the caller has none.
     */
    private fun failWithRequestError(message: String?, appServerErrorCode: Int? = null) {
        postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, message, appServerErrorCode)
    }

    private fun requestRonghanPay(
        paymentToken: String?,
        cvc: String?,
        cardType: String?,
        cardCountryCode: String?
    ) {
        // Loading is shown here for every payment request. The mapper builds the request from
        // payParams around the token, then card type and country are set on the result.
        payWidgetProvider.loadingView?.showLoading()
        val params = EximbayRequestMapper.map(payParams, RonghanPayRequestParams(paymentToken)).apply {
            this.cardType = cardType
            this.cardCountryCode = cardCountryCode
        }
        val requestData = requestPayment(params, RonghanPayResultBean::class.java)
        // The observer is tied to the activity. Success passes the same token and CVC on to
        // startCardPayment, and any state other than Success or Error only hides loading.
        requestData.observe(activity) { ronghanPayBeanRequestResult ->
            when (ronghanPayBeanRequestResult) {
                is RequestResult.Success -> startCardPayment(
                    ronghanPayBeanRequestResult.data,
                    paymentToken,
                    cvc
                )
                is RequestResult.Error -> {
                    payWidgetProvider.loadingView?.hideLoading()
                    postErrorResult(
                        PayErrorCode.PAY_SERVER_ERROR,
                        ronghanPayBeanRequestResult.errorMsg
                    )
                }
                else -> payWidgetProvider.loadingView?.hideLoading()
            }
        }
    }

    /** 查询已保存卡列表 */
    private fun queryCardList(queryCardListObserver: Observer<RequestResult<BankCardListBean>>) {
        // Runs in the activity's lifecycleScope, so it does not start once that scope is
        // cancelled.
        activity.lifecycleScope.launch {
            payWidgetProvider.loadingView?.showLoading(false)
            val requester = payWidgetProvider.requester
            // The card list is filtered to this channel and the current paymentPattern. The
            // caller's observer is bound to the activity lifecycle.
            requester.request<BankCardListBean>(
                "/api/app/user/payment/v2/channel/queryCardList",
                BankCardListRequestParams().apply {
                    payChannel = "rongHanPay"
                    paymentPattern = payParams.paymentPattern
                },
                null,
                BankCardListBean::class.java
            ).observe(activity, queryCardListObserver)
        }
    }

    override fun startPay(): LiveData<PayResult> {
        // For any other pay type nothing starts, and the untouched resultLiveData is returned.
        if (isRonghanPayType()) {
            // The card list is skipped only when both the token and the default card are missing.
            // Either one is enough to query saved cards.
            if (isNullOrEmpty(getPaymentToken()) && getDefaultCardInfo() == null) {
                pickCard()
            } else {
                queryCardList(Observer { requestResult ->
                    when (requestResult) {
                        is RequestResult.Success -> onCardListLoaded(requestResult.data)
                        is RequestResult.Error -> {
                            // A failed list query ends the flow and passes along the server's
                            // error code.
                            payWidgetProvider.loadingView?.hideLoading()
                            postErrorResult(
                                PayErrorCode.PAY_REQUEST_ERROR,
                                requestResult.errorMsg,
                                requestResult.appServerErrorCode
                            )
                        }
                    }
                })
            }
        }
        // Results arrive later through this LiveData, posted by whichever branch above finishes
        // the flow.
        return resultLiveData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded so the controller can finish steps that return through an activity result.
        // Before a controller exists, the result is ignored.
        threeDsController?.handleActivityResult(requestCode, resultCode, data)
    }

    private fun logCardBindingFailure(transactionId: String?, params: String?, errorMsg: String?) {
        // Records a card-binding failure under a fixed event name, alongside the pay type,
        // transaction and sanitized params.
        LogReporter.getInstance()
            .logJsonWithContent("pd_payment_card_binding_failure", "绑定银行卡失败") {
                it["payType"] = 134
                it["transactionId"] = transactionId
                it["params"] = params
                it["errorMsg"] = errorMsg
            }
    }

    private fun logPayEvent(
        msg: String,
        transactionId: String?,
        params: String?,
        orderSn: String?,
        errorMsg: String?
    ) {
        // The first argument is the event name, and the error text is used both as the content and
        // as a field.
        LogReporter.getInstance().logJsonWithContent(msg, errorMsg) {
            it["payType"] = 134
            it["transactionId"] = transactionId
            it["params"] = params
            it["orderSn"] = orderSn
            it["errorMsg"] = errorMsg
        }
    }

    /**
     * A nested class, not an inner one, so it reaches the processor only through the provider
     * reference. That reference stays alive for as long as the SDK holds the callback.
     */
    class TokenCallback(
        private val provider: RonghanPayProcessor,
        private val ronghanBankCardInfo: BankCardInfo,
        private val transactionId: String?
    ) : RequestCallback<Token?> {
        /**
         * Token creation failure ends the flow with PAY_SDK_ERROR and logs params built from an
         * empty Card.
         */
        override fun onError(e: QualanoException) {
            provider.payWidgetProvider.loadingView?.hideLoading()
            val errorMsg = e.message ?: provider.getFormattedString(R.string.pay_base_default_error_hint)
            provider.postErrorResult(PayErrorCode.PAY_SDK_ERROR, errorMsg)
            // 上报用的参数不含卡号与 CVV
            provider.logCardBindingFailure(
                transactionId,
                JsonUtils.toJson(CreateTokenParams(transactionId.orEmpty(), Card())),
                errorMsg
            )
        }

        /**
         * A null token gives null ids, which bindCard rejects with a request error before any
         * server call.
         */
        override fun onSuccess(token: Token?) {
            provider.bindCard(
                ronghanBankCardInfo,
                token?.tokenId,
                token?.bindId,
                token?.card?.cardBinCountry
            )
        }
    }
}
