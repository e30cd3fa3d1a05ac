/*
 * Runs a card payment for one pay type through the Lanlatia SDK. startPay asks the pay repository
 * for a bank card. A card with no saved payment token is first bound through bindPingPongCard.
 * startCardPayment then asks the server for a payment intent, and confirmPayment parses it and
 * hands the SDK either the raw card or the token. LanlatiaResultListener turns the SDK status into
 * a success, cancel or error result on resultLiveData. The loading view is shown when a card
 * arrives and hidden again on the branches that end the flow. The SDK object is created on first
 * confirmation and is also what onActivityResult forwards results to.
 */
package lanlatia.pay

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import scheduler.TaskScheduler
import com.lanlatia.android.core.Lanlatia
import com.lanlatia.android.core.LanlatiaPaymentSession
import com.lanlatia.android.core.LanlatiaPaymentStatus
import com.lanlatia.android.core.exception.LanlatiaCheckoutException
import com.lanlatia.android.core.model.PaymentMethod
import com.lanlatia.android.core.model.parser.PaymentIntentParser
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity.LanlatiaCardPayData
import com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity.LanlatiaPayRequestParams
import com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity.LanlatiaPayResultBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import mapper.EximbayRequestMapper as LanlatiaRequestMapper
import app.api2.CardApi
import net.jalvovia.RequestHelper
import pay.api.PayComponent
import scheduler.SchedulerProvider
import org.json.JSONObject
import zx.R

class LanlatiaPay(activity: FragmentActivity, payParams: PayParams, payWidgetProvider: PayComponent) :
    BasePayHandler(activity, payParams, payWidgetProvider) {
    /**
     * Created once by initLanlatia and reused for every later confirmation made by this handler.
     */
    private var lanlatia: Lanlatia? = null

    companion object

    /**
     * Routes a card from the repository. An extra under key_payment_token means the card is
     * already saved and goes straight to startCardPayment; otherwise it is bound with the server
     * first.
     */
    private fun onBankCardSelected(cardInfo: BankCardInfo) {
        payWidgetProvider.loadingView?.showLoading()
        if (cardInfo.extra?.get("key_payment_token") == null) {
            bindPingPongCard(cardInfo)
        } else {
            startCardPayment(cardInfo)
        }
    }

    /**
     * Sends no full card number. Spaces are stripped, then only an MD5 hash and the last four
     * digits go out, e.g. "1234 5678 9012 3456" gives last4 "3456". Month and year are sent
     * unpadded, unlike in buildPaymentCard.
     */
    private fun buildBindCardParams(cardInfo: BankCardInfo): BindCardRequestParams {
        val requestParams = BindCardRequestParams()
        requestParams.expMonth = cardInfo.validMonth.toString()
        requestParams.expYear = cardInfo.validYear.toString()
        requestParams.cardNoMd5 = HashUtils.hashString(
            cardInfo.cardNumber?.replace(" ", ""),
            HashType.ENC_TYPE_MD5
        )
        requestParams.postalCode = cardInfo.extra?.get("key_postal_code")
        requestParams.last4 = cardInfo.cardNumber?.replace(" ", "")
            ?.takeLast(4)
        requestParams.payChannel = "lanlatiaPay"
        return requestParams
    }

    /**
     * Lazy creation keeps one SDK object per handler, bound to the handler's activity.
     */
    private fun initLanlatia() {
        if (lanlatia == null) {
            lanlatia = Lanlatia(this@LanlatiaPay.activity)
        }
    }

    /**
     * True only when the pay type equals 135; for any other type startPay just returns the result
     * LiveData without starting anything.
     */
    private val isCardPayType: Boolean
        get() = 135 == payParams.payType

    /**
     * Posts a request-level failure with PAY_REQUEST_ERROR; the callers hide the loading view
     * themselves before calling this.
     */
    private fun showPayError(errorMsg: String?, errorData: Int?) {
        postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, errorMsg, errorData)
    }

    /**
     * Sends the saved token and card hash to the server through LanlatiaRequestMapper. The reply
     * is observed against the activity lifecycle, so the callback stops once the activity is
     * destroyed.
     */
    private fun startCardPayment(cardInfo: BankCardInfo) {
        payWidgetProvider.loadingView?.showLoading()
        val payParam = LanlatiaPayRequestParams(
            cardInfo.extra?.get("key_payment_token"),
            cardInfo.extra?.get("card_number_md5")
        )
        val paymentLiveData = requestPayment(
            LanlatiaRequestMapper.map(payParams, payParam), LanlatiaPayResultBean::class.java
        )
        paymentLiveData.observe(activity) { result: RequestResult<*> -> onPayRequestResult(cardInfo, result) }
    }

    /**
     * Success carries the payment-intent data on to confirmPayment with loading still shown. Error
     * ends the flow with PAY_SERVER_ERROR. Any other RequestResult subtype only hides the loading
     * view and posts no result.
     */
    private fun onPayRequestResult(cardInfo: BankCardInfo, result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> {
                confirmPayment(result.data as LanlatiaPayResultBean?, cardInfo)
            }
            is RequestResult.Error<*> -> {
                payWidgetProvider.loadingView?.hideLoading()
                postErrorResult(PayErrorCode.PAY_SERVER_ERROR, result.errorMsg, null)
            }
            else -> {
                payWidgetProvider.loadingView?.hideLoading()
            }
        }
    }

    /**
     * 支付日志上报
     */
    private fun logPaymentFailure(
        tag: String,
        message: String?,
        paymentIntentId: String?,
        customerId: String?,
        token: String?,
        paymentResult: String?,
        orderNo: String?
    ) {
        // Used for success and cancel logs as well as failures. A null message is logged as an
        // empty string, and fillLogParams adds the order and payment identifiers to the log body.
        LogReporter.getInstance()
            .logJsonWithContent(tag, message ?: "") { fillLogParams(orderNo, paymentIntentId, customerId, token, paymentResult, it) }
    }

    /**
     * Fills the map handed over by LogReporter. payType is always recorded as 135, and the token
     * is stored under paymentMethodId.
     */
    private fun fillLogParams(
        orderNo: String?,
        paymentIntentId: String?,
        customerId: String?,
        token: String?,
        paymentResult: String?,
        paramsMap: MutableMap<String, Any?>
    ) {
        paramsMap.put("orderSn", orderNo)
        paramsMap.put("payType", 135)
        paramsMap.put("paymentIntentId", paymentIntentId)
        paramsMap.put("customerId", customerId)
        paramsMap.put("paymentMethodId", token)
        paramsMap.put("params", paymentResult)
    }

    /**
     * Saves the card with the server before paying, observing the reply on the main thread. Only a
     * response with no error, non-null and isLogicOk continues. The returned bean is only checked,
     * not copied into cardInfo, so confirmPayment later takes the raw-card branch.
     */
    private fun bindPingPongCard(cardInfo: BankCardInfo) {
        val requestParams = buildBindCardParams(cardInfo)
        RequestHelper.dispatch(CardApi.requests.bindPingPongCard(requestParams))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PingPongCardBean>() {
                override fun onLastCall(hasError: Boolean, pingPongCardBean: PingPongCardBean?, e: Throwable?) {
                    if (!hasError && pingPongCardBean != null && pingPongCardBean.isLogicOk) {
                        startCardPayment(cardInfo)
                    } else {
                        payWidgetProvider.loadingView?.hideLoading()
                        showPayError(getFormattedString(R.string.pay_base_default_error_hint), null)
                    }
                }
            })
    }

    /**
     * Builds the card details for direct confirmation. Spaces are removed from the number and the
     * month is zero-padded, e.g. 7 becomes "07" while 11 stays "11". The year is passed as stored.
     */
    private fun buildPaymentCard(cardInfo: BankCardInfo): PaymentMethod.Card {
        return PaymentMethod.Card.Builder()
            .setNumber(cardInfo.cardNumber.replace(" ", ""))
            .setExpiryMonth(if (cardInfo.validMonth < 10) "0" + cardInfo.validMonth else cardInfo.validMonth.toString())
            .setExpiryYear(cardInfo.validYear.toString())
            .setCvc(cardInfo.cvcNumber)
            .build()
    }

    /**
     * Needs both the result bean and its payData, otherwise it stops with the default error. An
     * empty token means confirming with the full card from buildPaymentCard; otherwise the saved
     * token is used. Exceptions from parsing, session building or the SDK call are caught, hide
     * loading, post the default error and log the raw JSON.
     */
    private fun confirmPayment(payResultBean: LanlatiaPayResultBean?, cardInfo: BankCardInfo) {
        val data = payResultBean?.lanlatiaPayData?.payData
        if (payResultBean == null || data == null) {
            payWidgetProvider.loadingView?.hideLoading()
            showPayError(getFormattedString(R.string.pay_base_default_error_hint), null)
            return
        }
        val token = cardInfo.extra?.get("key_payment_token")
        initLanlatia()
        runCatching {
            // responseJson must be a JSON object holding the payment intent; a malformed string
            // throws here and ends in onFailure.
            val responseJSONObject = JSONObject(data.responseJson)
            val paymentIntent = PaymentIntentParser().parse(responseJSONObject)
            val session = LanlatiaPaymentSession.Builder(paymentIntent, data.countryCode).build()
            if (isNullOrEmpty(token)) {
                lanlatia?.confirmPaymentIntent(session, buildPaymentCard(cardInfo), null, true,
                    createResultListener(payResultBean, null))
            } else {
                // The elvis only satisfies the non-null parameter; this branch runs only when the
                // token is non-empty.
                lanlatia?.confirmPaymentIntent(session, token ?: "", createResultListener(payResultBean, token))
            }
        }.onFailure {
            payWidgetProvider.loadingView?.hideLoading()
            showPayError(getFormattedString(R.string.pay_base_default_error_hint), null)
            logPaymentFailure("Airwallex支付失败", "paymentIntent解析失败",
                payResultBean.lanlatiaPayData.payData.paymentIntentId,
                payResultBean.lanlatiaPayData.payData.customerId, token,
                "responseJson" + data.responseJson, payResultBean.orderSn)
        }
    }

    /**
     * Each confirmation gets its own listener holding the order bean and token, so the outcome is
     * posted and logged against that order.
     */
    private fun createResultListener(payResultBean: LanlatiaPayResultBean, token: String?): LanlatiaResultListener {
        return LanlatiaResultListener(payResultBean, this, token)
    }

    //回调结果

    /**
     * 支付回调
     */
    private class LanlatiaResultListener(
        private val bean: LanlatiaPayResultBean,
        private val target: LanlatiaPay,
        private val paymentToken: String?
    ) : Lanlatia.PaymentResultListener {
        /**
         * Read once from the bean, whose payData confirmPayment has already checked for null.
         */
        private val payData: LanlatiaCardPayData = bean.lanlatiaPayData.payData

        /**
         * Only the loading-view change is moved to the UI thread; the result posts and logs below
         * run on whichever thread delivered the callback.
         */
        override fun onCompleted(paymentStatus: LanlatiaPaymentStatus) {
            TaskScheduler.getInstance().runOnUiThread {
                target.payWidgetProvider.loadingView?.hideLoading()
            }
            when (paymentStatus) {
                is LanlatiaPaymentStatus.Success -> {
                    target.postSuccessResult(bean.orderSn)
                    target.logPaymentFailure(
                        "Airwallex支付成功", "",
                        payData.paymentIntentId, payData.customerId, paymentToken,
                        payData.responseJson, bean.orderSn
                    )
                }
                is LanlatiaPaymentStatus.InProgress -> {
                    // InProgress is reported as a finished SDK failure with the default hint, not
                    // as a pending state.
                    target.postErrorResult(
                        PayErrorCode.PAY_SDK_ERROR,
                        target.getFormattedString(R.string.pay_base_default_error_hint), null
                    )
                }
                is LanlatiaPaymentStatus.Failure -> {
                    val msg = paymentStatus.exception.message
                    // A checkout exception with exactly this message is reported as a user cancel,
                    // like Cancel. Any other failure shows the SDK message, or the default hint
                    // when the message has no content, and is logged.
                    if (paymentStatus.exception is LanlatiaCheckoutException && "3DS has been cancelled!" == msg) {
                        target.postCancelResult()
                        target.logPaymentFailure(
                            "Airwallex支付取消", "",
                            payData.paymentIntentId, payData.customerId, paymentToken,
                            payData.responseJson, bean.orderSn
                        )
                    } else {
                        val messageStr =
                            if (hasContent(msg)) msg else target.getFormattedString(R.string.pay_base_default_error_hint)
                        target.postErrorResult(PayErrorCode.PAY_SDK_ERROR, messageStr, null)
                        target.logPaymentFailure(
                            "Airwallex支付错误", msg ?: "支付错误",
                            payData.paymentIntentId, payData.customerId, paymentToken,
                            payData.responseJson, bean.orderSn
                        )
                    }
                }
                is LanlatiaPaymentStatus.Cancel -> {
                    target.postCancelResult()
                    target.logPaymentFailure(
                        "Airwallex支付取消", "",
                        payData.paymentIntentId, payData.customerId, paymentToken,
                        payData.responseJson, bean.orderSn
                    )
                }
            }
        }
    }

    /**
     * Only the card pay type starts a flow. The card arrives asynchronously through the repository
     * LiveData, and a missing repository posts PAY_SERVER_ERROR at once. The same resultLiveData
     * is returned immediately either way and later receives the outcome.
     */
    override fun startPay(): LiveData<PayResult> {
        if (isCardPayType) {
            payWidgetProvider.payRepository?.queryBankCard(payParams.payType, payParams)?.observe(activity) { cardInfo: BankCardInfo ->
                onBankCardSelected(
                    cardInfo
                )
            } ?: postErrorResult(PayErrorCode.PAY_SERVER_ERROR, "payRepository null")
        }
        return resultLiveData
    }

    // 确保回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from screens the SDK opened are forwarded here. Until initLanlatia has run,
        // this does nothing.
        lanlatia?.handlePaymentData(requestCode, resultCode, data)
    }
}
