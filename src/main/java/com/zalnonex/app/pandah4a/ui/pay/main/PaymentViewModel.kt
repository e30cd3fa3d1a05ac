/*
 * Runs a checkout payment and then confirms it with the server. The chosen pay item and the lazily
 * built processor parameters become a PayParams extra map, which is handed to PandaPay. Status is
 * checked by one of two loops: a manual query loop, counted by queryTimes, retries every 3 seconds
 * and posts a failure message after ten queries; a polling loop, counted by retryCount, stops
 * after three rounds and calls a timeout callback. Both loops publish a PayOrderResultStatusModel
 * on resultLiveData, and onCleared sets the flags that stop any delayed retry that is still
 * pending.
 */
package com.zalnonex.app.pandah4a.ui.pay.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.UpdateOrderRequestParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.status.PayStatusRequestParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PayOrderResultStatusModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.pay.base.PandaPay
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.pay.cashier.PayTypeRegistry
import api.ApiParams
import app.pay.processor.ProcessorParamsFactory
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import lazyinit.lazyAndroid
import app.resources3.StringIds
import app.config3.CountryConfigHelper
import app.order.api.OrderApi

class PaymentViewModel : BaseViewModel<PaymentViewParams>() {

    companion object

    /**
     * Built from viewParams on first access and then reused. The token cleared in selectPayItem
     * and the amount written in onPaySuccess therefore stay on this one instance for every later
     * call.
     */
    private val processorParams: ProcessorParams by lazyAndroid {
        ProcessorParamsFactory().getProcessorParams(viewParams)
    }

    val resultLiveData: MutableLiveData<PayOrderResultStatusModel> by lazyAndroid {
        MutableLiveData()
    }

    /**
     * Only selectPayItem can change this from outside the class.
     */
    var selectedPayItem: PayItemBean? = null
        private set
    private var paymentStarted = false
    /**
     * Counts manual status queries, including the one in flight; retryOrShowError gives up once
     * the count reaches 10.
     */
    private var queryTimes = 0
    /**
     * Counts polling requests; it is reset each time startPollingWithTimeout is called.
     */
    private var retryCount = 0
    /**
     * Polling callbacks and delayed tasks check this flag, so any response that arrives after
     * stopPolling is ignored.
     */
    private var polling = false
    /**
     * Set only in onCleared; the delayed manual query checks it before querying again.
     */
    private var cleared = false

    private var onPayingTimeout: (() -> Unit)? = null
    var payResultLiveData: LiveData<PayResult>? = null

    fun getParams(): ProcessorParams = processorParams
    val isPaymentStarted: Boolean get() = paymentStarted

    /**
     * A new selection drops any device-change verification token, so putDeviceChangeParams cannot
     * send a token obtained for an earlier selection.
     */
    fun selectPayItem(payItemBean: PayItemBean) {
        this.selectedPayItem = payItemBean
        processorParams.deviceChangeVerifyToken = null
    }

    /**
     * Each helper writes its own keys and no two helpers share a key, so the call order does not
     * change the resulting map.
     */
    fun buildPayParams(payItemBean: PayItemBean): PayParams {
        val params = PayParams(payItemBean.payType, payItemBean.paymentPattern)
        val extra = HashMap<String, String>()
        putBaseParams(extra, payItemBean)
        putDeviceChangeParams(extra)
        putRechargeParams(extra)
        putChannelParams(extra, payItemBean)
        putAccountParams(extra, payItemBean)
        params.extra = extra
        return params
    }

    private fun putBaseParams(extra: HashMap<String, String>, payItem: PayItemBean) {
        extra["country_code"] = CountryConfigHelper.getCountryCode()
        // This flag is sent as "1" or "0", while the install flags below are sent as the text of a
        // Boolean.
        extra["key_side_payment"] = if (processorParams.isSidePayment) "1" else "0"
        extra["paymentType"] = "${processorParams.payOrderType}"
        extra["orderSn"] = processorParams.payOrderSn.orEmpty()
        extra["key_city_id"] = "${processorParams.memberCityId}"
        extra["payment_version"] = payItem.paymentVersion.orEmpty()
        extra["installAliCN"] = "${PayTypeRegistry.isAliPayCnInstalled()}"
        extra["installAliHK"] = "${PayTypeRegistry.isAliPayHkInstalled()}"
        extra["installWechatApp"] = "${PayTypeRegistry.isWeChatAppInstalled()}"
        // The whole pay item is also sent, serialized as JSON.
        extra["key_pay_item_bean"] = "${JsonUtils.toJson(payItem)}"
    }

    private fun putRechargeParams(extra: HashMap<String, String>) {
        // The amount is added only when viewParams carries a recharge card result.
        viewParams.rechargeCardResultBean?.also {
            extra["key_paymentAmount"] = it.amount.toString()
        }
    }

    private fun putChannelParams(extra: HashMap<String, String>, payItem: PayItemBean) {
        // Values are inserted through string templates, so a null field would be sent as the text
        // null; only the floating amount goes through NumberUtils formatting.
        extra["key_pay_channel"] = "${payItem.payChannel}"
        extra["key_floating_type"] = "${payItem.floatingType}"
        extra["key_floating_amount"] = "${NumberUtils.formatAmount(payItem.floatingAmount)}"
        extra["key_floating_rate"] = "${payItem.floatingRate}"
        extra["key_channel_record_id"] = "${payItem.channelRecordId}"
        extra["no_password_status"] = "${payItem.noPasswordStatus}"
    }

    private fun putAccountParams(extra: HashMap<String, String>, payItem: PayItemBean) {
        extra["currencyCode"] = processorParams.currencyCode.orEmpty()
        extra["key_environment"] = if (BaseApplication.getInstance().appConfig.isProductionEnvironment()
            || "release".equals("RELEASE", true)
        ) "1" else "0"
        
        // Card fields are added only when the item has a default payment account. The bank card
        // JSON is added only when its cardNumber is non-null, and it is written under two keys.
        payItem.defaultPaymentAccountDTO?.let { bean ->
            extra["payment_method_token"] = bean.paymentCardToken.orEmpty()
            extra["key_payment_method_id"] = bean.paymentCardToken.orEmpty()
            extra["card_number_md5"] = bean.cardNoMd5.orEmpty()
            bean.bankCardInfo?.takeIf { it.cardNumber != null }?.also {
                extra["bank_card_info_json"] = JsonUtils.toJson(bean.bankCardInfo).orEmpty()
                extra["key_default_bank_card_json"] = JsonUtils.toJson(bean.bankCardInfo).orEmpty()
            }
            extra["is_cba"] = bean.isCba.toString()
        }
        
        // The authorization id is added only when processorParams has one.
        processorParams.payAuthorizationId?.also { extra["payment_authorization_id"] = it }
    }

    private fun putDeviceChangeParams(extra: HashMap<String, String>) {
        processorParams.deviceChangeVerifyToken?.also { extra["device_change_verify_token"] = it }
    }

    /**
     * The var payResultLiveData already produces a JVM getter named getPayResultLiveData, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("currentPayResultLiveData")
    fun getPayResultLiveData(): LiveData<PayResult>? = payResultLiveData

    /**
     * True only when an item is selected, its payType is 116, orderSn has content and
     * paymentChannel is 0 or 1. For example, payType 116 with channel 2 gives false.
     */
    fun isSpecialPayChannel(): Boolean {
        val payItem = selectedPayItem
        return payItem != null
            && 116 == payItem.payType
            && hasContent(viewParams.orderSn)
            && (1 == viewParams.paymentChannel
                || viewParams.paymentChannel == 0)
    }

    val isDirectChannel: Boolean
        get() = viewParams.paymentChannel == 1

    /**
     * Returns false when no item is selected or the registry has no creator for its pay type.
     * Otherwise it registers the creator, starts PandaPay and marks payment as started. The pay
     * outcome arrives through payResultLiveData, not through this return value.
     */
    fun startPay(paymentActivity: PaymentActivity): Boolean {
        val payItem = selectedPayItem ?: return false
        val creator = PayTypeRegistry.getPayCreator(payItem.payType)
        if (creator == null) {
            return false
        }
        PayCreatorRegistry.getInstance().registerCreator(creator)
        selectedPayItem?.let { payWithPandaPay(paymentActivity, it) }
        paymentStarted = true
        return true
    }

    /**
     * Keeps the latest LiveData so that getPayResultLiveData returns the result of the most recent
     * start.
     */
    fun payWithPandaPay(activity: PaymentActivity, payItemBean: PayItemBean): LiveData<PayResult> {
        val liveData = PandaPay.getInstance(activity).startPay(buildPayParams(payItemBean))
        payResultLiveData = liveData
        return liveData
    }

    /**
     * The callback is stored until polling reaches a final outcome; it runs only when the order is
     * still paying after three rounds.
     */
    fun startPollingWithTimeout(onPayingForThreeTimes: () -> Unit) {
        retryCount = 0
        polling = true
        onPayingTimeout = onPayingForThreeTimes
        pollPayStatus()
    }

    private fun stopPolling() {
        polling = false
    }

    /**
     * Ends polling and drops the timeout callback before publishing, so a late response cannot
     * also fire the timeout.
     */
    private fun postStatusResult(model: PayOrderResultStatusModel?) {
        stopPolling()
        onPayingTimeout = null
        resultLiveData.value = model
    }

    /**
     * A side payment pays with the balance item from processorParams instead of the user's
     * selection.
     */
    private fun resolvePayItem(): PayItemBean? {
        return if (getParams().isSidePayment) {
            getParams().balancePayItemBean
        } else {
            selectedPayItem
        }
    }

    /**
     * Setting the count to 10 makes it 11 once the query increments it. If the order is still
     * paying, retryOrShowError then sees 11 < 10 as false and posts the failure at once instead of
     * scheduling another query.
     */
    fun skipToFinalQuery() {
        queryTimes = 10
        queryPayStatus()
    }

    fun queryPayStatus() {
        queryPayStatusInternal()
    }

    /**
     * The count rises before the request is sent. A null result, as from a failed request, is
     * treated the same as a still-paying order.
     */
    private fun queryPayStatusInternal() {
        queryTimes++
        requestPayStatus { result ->
            if (result != null) {
                handleStatusResult(result)
            } else {
                retryOrShowError()
            }
        }
    }

    /**
     * Picks the failure hint by order type. Type 3 uses the region-aware helper, and any type
     * other than 1, 2 or 3 gets no message.
     */
    private fun getStatusFailedMessage(context: Context): String? {
        return when (processorParams.payOrderType) {
            2 -> 
                context.getString(StringIds.pay_order_get_status_failed_to_order_detail)
            3 -> 
                PrivacyTextHelper.getRegionString(context, StringIds.pay_order_get_status_failed_go_balance)
            1 -> 
                context.getString(StringIds.pay_order_get_status_failed_go_home)
            else -> null
        }
    }

    /**
     * Returns "0" when the code is null or its detailCode is empty; otherwise it returns
     * detailCode.
     */
    fun getDetailCodeOrDefault(errorCode: PayErrorCode?): String {
        if (errorCode == null) {
            return "0"
        }
        return if (hasContent(errorCode.detailCode)) {
            errorCode.detailCode
        } else {
            "0"
        }
    }

    private fun requestPayStatus(onResult: (PayOrderResultStatusBean?) -> Unit) {
        val requestParams = PayStatusRequestParams(processorParams.payOrderType).apply {
            if (processorParams.payOrderType == 1) {
                cityId = processorParams.memberCityId
            }
            orderSn = processorParams.payOrderSn
        }
        // onLastCall hands over the result whatever isSuccess is, and callers treat a null result
        // as not yet known.
        sendRequest(
            ApiParams.getPayOrderStatus(requestParams.orderSn, requestParams.paymentType)
        ).subscribe(object : ApiObserver<PayOrderResultStatusBean>(this) {
            override fun onLastCall(
                isSuccess: Boolean,
                result: PayOrderResultStatusBean?,
                error: Throwable?
            ) {
                onResult(result)
            }
        })
    }

    /**
     * Status 1 with a logic-ok result is success, and status 0 means the order is still paying, so
     * the loop retries. Any other response is published as a failure directly, without a failure
     * message.
     */
    private fun handleStatusResult(result: PayOrderResultStatusBean) {
        when {
            result.isLogicOk && result.orderStatus == 1 -> {
                onPaySuccess(result)
            }
            result.isLogicOk && result.orderStatus == 0 -> {
                retryOrShowError()
            }
            else -> {
                resultLiveData.value = PayOrderResultStatusModel(false, result)
            }
        }
    }

    /**
     * A null response retries at once through pollOrFinish with no delay, while a still-paying
     * response waits 3 seconds. For example, a status of 0 on the third request (retryCount 3)
     * triggers the timeout callback.
     */
    private fun pollPayStatus() {
        retryCount++
        requestPayStatus { result ->
            if (!polling) {
                return@requestPayStatus
            }
            when {
                result == null -> {
                    pollOrFinish()
                }
                result.isLogicOk && result.orderStatus == 1 -> {
                    stopPolling()
                    onPaySuccess(result)
                }
                result.isLogicOk && result.orderStatus == 0 -> {
                    if (retryCount >= 3) {
                        stopPolling()
                        onPayingTimeout?.invoke()
                        onPayingTimeout = null
                    } else {
                        // The delayed task checks polling again, because stopPolling or onCleared
                        // may have run during the wait.
                        TaskScheduler.getInstance().postDelayed(3_000L) {
                            if (polling) {
                                pollPayStatus()
                            }
                        }
                    }
                }
                else -> {
                    postStatusResult(PayOrderResultStatusModel(false, result))
                }
            }
        }
    }

    /**
     * Used only for null responses; the limit of three rounds is shared with the still-paying
     * path.
     */
    private fun pollOrFinish() {
        if (retryCount < 3) {
            pollPayStatus()
        } else {
            stopPolling()
            onPayingTimeout?.invoke()
            onPayingTimeout = null
        }
    }

    /**
     * Below ten queries, the next query is scheduled after 3 seconds unless the ViewModel has been
     * cleared. At ten or more, a failure carrying the type-specific message is published instead.
     */
    private fun retryOrShowError() {
        if (queryTimes < 10) {
            TaskScheduler.getInstance().postDelayed(3_000L) {
                if (!cleared) {
                    queryPayStatus()
                }
            }
            return
        }
        // The counter is reset so that a later manual query starts a fresh cycle of ten.
        queryTimes = 0
        resultLiveData.value = PayOrderResultStatusModel(
            false,
            PayOrderResultStatusBean().apply {
                setSuperError(getStatusFailedMessage(BaseApplication.getInstance().applicationContext))
            }
        )
    }

    /**
     * 先更新订单，成功调用 successCallback，失败调用 onFailCallback。
     */
    fun updateOrderAndPay(
        bizRecordId: String?,
        successCallback: () -> Unit,
        onFailCallback: () -> Unit
    ) {
        val params = UpdateOrderRequestParams()
        val payItem = resolvePayItem()
        params.apply {
            orderCombinedSn = processorParams.payOrderSn
            payType = payItem?.payType
            payChannel = payItem?.payChannel
            channelRecordId = payItem?.channelRecordId
            // memberBuyType is 2 only when autoPaymentFlag is 1 and this is not a side payment;
            // every other case, including no pay item, gives 1.
            memberBuyType = if (payItem?.autoPaymentFlag == 1 && !getParams().isSidePayment) 2 else 1
            automaticPayBizRecordId = NumberUtils.parseLong(bizRecordId)
        }
        sendRequest(OrderApi.updateCombinedOrder(params)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onLastCall(
                isSuccess: Boolean,
                result: DefaultDataBean?,
                error: Throwable?
            ) {
                // The base observer's handling runs first. Only a logic-ok result counts as
                // success, so a null result or a failed request goes to onFailCallback.
                super.onLastCall(isSuccess, result, error)
                if (result?.isLogicOk == true) {
                    successCallback()
                } else {
                    onFailCallback()
                }
            }
        })
    }

    /**
     * For payment type 11 or 15, on either viewParams or processorParams, the displayed amount is
     * rebuilt from the server's currency and amount before the success result is published.
     */
    private fun onPaySuccess(result: PayOrderResultStatusBean) {
        if (viewParams.paymentType == 11
            || viewParams.paymentType == 15
            || getParams().payOrderType == 11
            || getParams().payOrderType == 15
        ) {
            getParams().amount = PriceFormatter.concatPriceTextInt(
                result.currency,
                result.amount
            )
        }
        resultLiveData.value = PayOrderResultStatusModel(true, result)
        // The log records queryTimes, so it shows how many manual queries it took to confirm
        // payment.
        LogReporter.getInstance().logJsonWithContent("pd_payment_checkstand_success", "收银台支付成功") {
            it.put("orderSn", viewParams.orderSn)
            it.put("queryTimes", queryTimes)
            it.put("selectPaywayParams", selectedPayItem)
        }
    }

    /**
     * Stopping polling and setting cleared makes every pending delayed task exit without another
     * request, and dropping the callback stops it from running after the ViewModel is gone.
     */
    override fun onCleared() {
        polling = false
        cleared = true
        onPayingTimeout = null
        super.onCleared()
    }
}
