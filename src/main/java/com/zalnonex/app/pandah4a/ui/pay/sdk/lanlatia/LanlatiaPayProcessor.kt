/*
 * Runs one card payment through the Lanlatia SDK, starting when the user picks a bank card and
 * ending with a success, error or cancel result on payResultLive. The selected card flows through
 * three steps in order: an optional server bind of the card, a server request that returns the
 * payment intent data, and an SDK confirmation whose listener posts the final result. Each step
 * starts the next from its own callback, so the order is fixed. The Lanlatia instance is created
 * lazily and then kept so activity results can be passed back to it.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.lanlatia.android.core.Lanlatia
import com.lanlatia.android.core.LanlatiaPaymentSession
import com.lanlatia.android.core.LanlatiaPaymentStatus
import com.lanlatia.android.core.exception.LanlatiaCheckoutException
import com.lanlatia.android.core.model.PaymentMethod
import com.lanlatia.android.core.model.parser.PaymentIntentParser
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity.LanlatiaPayRequestParams
import com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity.LanlatiaPayResultBean
import com.ixrotix.panda.android.lib.pay.base.R
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.EncryptType
import com.ixrotix.panda.android.lib.tool.ToolEncrypt
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

/**
 * Works as a pay processor on top of BasePayProcessor, using its payParams, widget provider,
 * result LiveData and post helpers, and sending progress to the SDK logger.
 */
class LanlatiaPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider,
) : BasePayProcessor(activity, payParams, payWidgetProvider) {

    /**
     * Stays null until the first confirmation attempt, so onActivityResult does nothing before
     * then.
     */
    private var lanlatia: Lanlatia? = null

    /**
     * Returns payResultLive straight away while the card selection observer drives the flow later.
     * For any pay type other than the one needSelectCard accepts, nothing is started here and
     * nothing is posted.
     */
    override fun doPay(): LiveData<PayResult> {
        if (needSelectCard()) {
            // The selector's LiveData is observed with the activity as owner, so each emitted card
            // starts its own pay attempt.
            payWidgetProvider.getBankCardSelector()?.doSelectBankCard(
                payParams.payType,
                payParams
            )?.observe(activity) { bankCardInfo ->
                payWidgetProvider.msgBox()?.showLoading()
                // Cards without a payment token are bound on the server first
                if (bankCardInfo.extra?.get("key_payment_token") == null) {
                    // After a successful bind, the card keeps no token, so the later confirmation
                    // takes the raw card path.
                    bindLanlatiaCard2Server(bankCardInfo)
                } else {
                    processLanlatiaPay(bankCardInfo)
                }
            }
        }
        return payResultLive
    }

    /**
     * Runs on the main thread so its failure path can touch the loading UI. Any error call, null
     * body or response that is not logic-ok ends the attempt as a request error with the default
     * hint.
     */
    private fun bindLanlatiaCard2Server(bankCardInfo: BankCardInfo) {
        Http.sendRequest4NoToast(ICardApi.bindCard(getBindCardRequestParams(bankCardInfo)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<PingPongCardBean>() {
                override fun onLastCall(
                    isErrorCall: Boolean,
                    t: PingPongCardBean?,
                    e: Throwable?
                ) {
                    if (isErrorCall || null == t || !t.isLogicOk) {
                        payWidgetProvider.msgBox()?.hideLoading()
                        onPayRequestError(
                            getString(
                                R.string.pay_base_default_error_hint
                            )
                        )
                    } else {
                        processLanlatiaPay(bankCardInfo)
                    }
                }
            })
    }

    /**
     * Sends the order's pay request with the card token and card MD5, either of which may be null.
     * Only a Success result moves on to the SDK; Error posts a server error and any other result
     * just hides the loading.
     */
    private fun processLanlatiaPay(bankCardInfo: BankCardInfo) {
        payWidgetProvider.msgBox()?.showLoading()
        val payRequestParams = buildPayRequestParams(
            payParams,
            LanlatiaPayRequestParams(bankCardInfo.extra?.get("key_payment_token"),
                bankCardInfo.extra?.get("card_number_md5"))
        )
        createPaymentRequest(payRequestParams, LanlatiaPayResultBean::class.java)
            .observe(activity) { res ->
                when (res) {
                    is RequestResult.Success -> {
                        doLanlatiaPay(res.data, bankCardInfo)
                    }
                    is RequestResult.Error -> {
                        payWidgetProvider.msgBox()?.hideLoading()
                        postPayErrorResult(PandaPayErrorCode.PAY_SERVER_ERROR, res.errorMsg)
                    }
                    else -> {
                        payWidgetProvider.msgBox()?.hideLoading()
                    }
                }
            }
    }

    /**
     * Needs payData from the server response. Without it the attempt stops as a request error.
     * With a token the saved card is confirmed by token; with a null or empty token the full card
     * details are sent instead.
     */
    private fun doLanlatiaPay(
        lanlatiaPayResultBean: LanlatiaPayResultBean?,
        bankCardInfo: BankCardInfo,
    ) {
        val payData = lanlatiaPayResultBean?.lanlatiaPayData?.payData
        if (payData == null) {
            payWidgetProvider.msgBox()?.hideLoading()
            onPayRequestError(getString(R.string.pay_base_default_error_hint))
            return
        }
        val token = bankCardInfo.extra?.get("key_payment_token")
        initLanlatia()
        // Parsing the intent JSON, building the session or calling confirm can throw, and any such
        // failure becomes a request error plus a log entry holding the raw responseJson.
        kotlin.runCatching {
            val jsonObject = JSONObject(payData.responseJson)
            val paymentIntent = PaymentIntentParser().parse(jsonObject)
            val lanlatiaSession =
                LanlatiaPaymentSession.Builder(paymentIntent, payData.countryCode).build()
            if (ToolText.isNullOrEmpty2(token)) {
                lanlatia?.confirmPaymentIntent(
                    lanlatiaSession,
                    createCardParams(bankCardInfo),
                    null,
                    true,
                    createPayListener(lanlatiaPayResultBean!!)
                )
            } else {
                lanlatia?.confirmPaymentIntent(
                    lanlatiaSession,
                    token!!,
                    createPayListener(lanlatiaPayResultBean!!, token)
                )

            }
        }.onFailure {
            payWidgetProvider.msgBox()?.hideLoading()
            onPayRequestError(getString(R.string.pay_base_default_error_hint))
            sendPaySDKLog(
                "Airwallex支付失败", "paymentIntent解析失败",
                lanlatiaPayResultBean!!.lanlatiaPayData.payData.paymentIntentId,
                lanlatiaPayResultBean!!.lanlatiaPayData.payData.customerId,
                token,
                "responseJson" + payData.responseJson,
                lanlatiaPayResultBean!!.orderSn,
            )
        }
    }

    /**
     * The token is only used for logging. It stays null on the raw card path.
     */
    private fun createPayListener(
        lanlatiaPayResultBean: LanlatiaPayResultBean,
        token: String? = null,
    ): Lanlatia.PaymentResultListener {
        val payData = lanlatiaPayResultBean.lanlatiaPayData.payData
        return object : Lanlatia.PaymentResultListener {
            override fun onCompleted(status: LanlatiaPaymentStatus) {
                // Posted to the main handler so the loading UI is changed on the main thread
                // whichever thread calls onCompleted.
                MainHandler.get().post {
                    payWidgetProvider.msgBox()?.hideLoading()
                }
                when (status) {
                    is LanlatiaPaymentStatus.Success -> {
                        postPaySucceedResult(lanlatiaPayResultBean.orderSn)
                        sendPaySDKLog(
                            "Airwallex支付成功", "",
                            payData!!.paymentIntentId,
                            payData.customerId,
                            token,
                            payData.responseJson,
                            lanlatiaPayResultBean.orderSn,
                        )
                    }
                    is LanlatiaPaymentStatus.InProgress -> {
                        // An in-progress status is not final, but it still ends this attempt as an
                        // SDK error with the default hint.
                        postPayErrorResult(
                            PandaPayErrorCode.PAY_SDK_ERROR,
                            getString(R.string.pay_base_default_error_hint)
                        )
                    }
                    is LanlatiaPaymentStatus.Failure -> {
                        // A checkout exception whose message exactly matches this text counts as a
                        // user cancel instead of an error. Any other message falls through to the
                        // error branch.
                        if (status.exception is LanlatiaCheckoutException && status.exception.message == "3DS has been cancelled!") {
                            postPayCancelResult()
                            sendPaySDKLog(
                                "Airwallex支付取消", "",
                                payData!!.paymentIntentId,
                                payData.customerId,
                                token,
                                payData.responseJson,
                                lanlatiaPayResultBean.orderSn,
                            )
                        } else {
                            // Shows the SDK's own message when it is not empty, otherwise the
                            // default hint.
                            postPayErrorResult(
                                PandaPayErrorCode.PAY_SDK_ERROR,
                                if (ToolText.isNotEmpty2(status.exception.message)) status.exception.message!! else getString(
                                    R.string.pay_base_default_error_hint

                                )
                            )
                            sendPaySDKLog(
                                "Airwallex支付错误", status.exception.message ?: "支付错误",
                                payData!!.paymentIntentId,
                                payData.customerId,
                                token,
                                payData.responseJson,
                                lanlatiaPayResultBean.orderSn,
                            )
                        }
                    }
                    is LanlatiaPaymentStatus.Cancel -> {
                        postPayCancelResult()
                        sendPaySDKLog(
                            "Airwallex支付取消", "",
                            payData!!.paymentIntentId,
                            payData.customerId,
                            token,
                            payData.responseJson,
                            lanlatiaPayResultBean.orderSn,
                        )
                    }
                }

            }
        }
    }

    /**
     * Normalises the card for the SDK: spaces are removed from the number, and a single-digit
     * month is zero-padded. For example, "4242 4242 4242 4242" with month 3 gives
     * "4242424242424242" and "03", while month 12 stays "12". The year is passed as its plain
     * number text.
     */
    private fun createCardParams(bankCardInfo: BankCardInfo): PaymentMethod.Card {
        return PaymentMethod.Card.Builder()
            .setNumber(bankCardInfo.cardNumber.replace(" ", ""))
            .setExpiryMonth(
                if (bankCardInfo.validMonth < 10) "0${bankCardInfo.validMonth}" else "${bankCardInfo.validMonth}"
            )
            .setExpiryYear("${bankCardInfo.validYear}")
            .setCvc(bankCardInfo.cvcNumber)
            .build()
    }

    /**
     * Passes results from SDK-launched screens, such as a verification step, back to Lanlatia.
     * This only has an effect once initLanlatia has run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lanlatia?.handlePaymentData(requestCode, resultCode, data)
    }

    // Only pay type 135 goes through bank card selection
    private fun needSelectCard(): Boolean {
        return 135 == payParams.payType
    }

    /**
     * Creates the instance once per processor, so repeat attempts on the same processor reuse it.
     */
    private fun initLanlatia() {
        if (lanlatia == null) {
            lanlatia = Lanlatia(activity)
        }
    }

    /**
     * Builds the bind request from the selected card, sending only derived card data: expiry, an
     * MD5 of the space-free number, the last four digits, the postal code from extra, and the
     * channel.
     */
    private fun getBindCardRequestParams(bankCardInfo: BankCardInfo) =
        BindCardRequestParams().also {
            it.expMonth = bankCardInfo.validMonth.toString()
            it.expYear = bankCardInfo.validYear.toString()
            it.cardNoMd5 =
                ToolEncrypt.getEncryptString(
                    bankCardInfo.cardNumber?.replace(" ", ""),
                    EncryptType.ENC_TYPE_MD5
                )
            it.postalCode = bankCardInfo.extra?.get("key_postal_code")
            // Last four digits are taken after removing spaces, so "4242 4242 4242 4242" gives
            // "4242". A null card number gives null.
            it.last4 = bankCardInfo.cardNumber?.replace(" ", "")?.takeLast(4)
            it.payChannel = LANLATIA_PAY_CHANNEL
        }

    /**
     * Every request-stage failure goes through here with the request error code. The errorCode is
     * passed on only when a caller gives one.
     */
    private fun onPayRequestError(errorMsg: String, errorCode: Int? = null) {
        postPayErrorResult(PandaPayErrorCode.PAY_REQUEST_ERROR, errorMsg, errorCode)
    }

    /**
     * Writes one JSON log entry per outcome. A null content is logged as empty, and payType is
     * always logged as 135.
     */
    private fun sendPaySDKLog(
        keyword: String,
        content: String? = null,
        paymentIntentId: String?,
        customerId: String?,
        token: String?,
        params: String?,
        orderSn: String?,
    ) {
        TecLog.getIns().json(keyword, content ?: "") {
            it.put("orderSn", orderSn)
            it.put("payType", 135)
            it.put("paymentIntentId", paymentIntentId)
            it.put("customerId", customerId)
            it.put("paymentMethodId", token)
            it.put("params", params)
        }
    }

    companion object {
        /**
         * Sent as payChannel when binding a card on the server.
         */
        const val LANLATIA_PAY_CHANNEL = "lanlatiaPay"
    }
}
