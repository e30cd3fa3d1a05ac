/*
 * Runs a balance payment screen along one of two paths that pay() picks from the channel value.
 * When isCardChannel() is true, one request builds a BalancePaymentBean from the view params and
 * the returned pay-way list and currency. Otherwise the code loads the payment config, sends a
 * balance request and chains a payment-pattern request keyed on the returned order number. It then
 * merges the pattern list, currency code and payment message into the stored balancePayment and
 * republishes it. balanceLiveData feeds every getter, so amounts read 0 and symbols read empty
 * until a path has published.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.net.error.ResultError
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.AlvoTroInfoDataBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentRequestParams
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.advert.PriceFormatter
import app.api2.CardApi
import app.pay.cashier.PayTypeRegistry
import pay.PayTextHelper
import api.ApiParams
import lazyinit.lazyObj
import io.reactivex.Observable
import io.reactivex.ObservableSource

class BalancePaymentViewModel(savedStateHandle: SavedStateHandle?) :
    BasePayViewModel<BalancePaymentViewParams>(savedStateHandle) {

    /**
     * Single source for getAmount, getCurrencySymbol, getPayItems and fillProcessorParams; each
     * path of pay() writes it on success.
     */
    val balanceLiveData: MutableLiveData<BalancePaymentBean> by lazyObj { MutableLiveData<BalancePaymentBean>() }

    /**
     * Set only in the loadPaymentConfig callback, so it stays null on the card path and
     * isPaymentFeeMerged returns false there.
     */
    private var paymentConfig: PaymentConfigBean? = null

    /**
     * Assigned in buildPaymentObservable even when null; onLastCall mutates this same object
     * before republishing it, and hasFloatingRateFee reads its payment message.
     */
    private var balancePayment: BalancePaymentBean? = null

    fun getAmount(): Int {
        return balanceLiveData.value?.amount ?: 0
    }

    fun getCurrencySymbol(): String {
        return balanceLiveData.value?.currencySymbol ?: ""
    }

    fun getFormattedPrice(): String {
        val payAmount = calculatePayAmount()
        return PriceFormatter.parsePrice(payAmount)
    }

    /**
     * With a selected pay item the integer amount is scaled by that item's floating rate, so an
     * amount of 1000 at rate 1.02 gives 1020.0; without a selection the amount is converted
     * unchanged.
     */
    private fun calculatePayAmount(): Double {
        val amount = getAmount()
        val usePayItem = hasSelectedPayItem()
        return if (usePayItem) {
            val payItem = selectedPayItem
            applyFloatingRate(payItem, amount)
        } else {
            NumberUtils.toDouble(amount)
        }
    }

    /**
     * No rounding happens here; the Double goes straight to PriceFormatter.parsePrice.
     */
    private fun applyFloatingRate(payItem: PayItemBean, amount: Int): Double {
        val floatingRate = payItem.floatingRate
        return amount * floatingRate
    }

    fun isCardChannel(): Boolean {
        return viewParams.paymentChannel == 4
    }

    /**
     * True only once a config has loaded and its paymentFeeMerge equals 1.
     */
    fun isPaymentFeeMerged(): Boolean {
        val config = paymentConfig
        val merge = config != null && config.paymentFeeMerge == 1
        return merge
    }

    /**
     * Reports a fee when the selected item's rate is not equal to 1.0 under DoubleUtils.isEqual.
     * At rate 1.0 it depends on whether PayTextHelper builds a non-empty fee message, which on the
     * card path gets a null message DTO.
     */
    fun hasFloatingRateFee(): Boolean {
        if (!hasSelectedPayItem()) {
            return false
        }
        val payItem = selectedPayItem
        if (!DoubleUtils.isEqual(payItem.floatingRate, 1.0)) {
            return true
        }

        val helper = PayTextHelper()
        val feeText = helper.getLatiPayFeeMessage(payItem, balancePayment?.paymentMessageDTO)
        return helper.hasText(feeText)
    }

    fun pay() {
        if (isCardChannel()) {
            loadAlvoTroInfo()
            return
        }
        loadPaymentConfig()
    }

    /**
     * Does nothing before data is published; the amount text uses flowAmount rather than the
     * rate-adjusted amount, and the same order number fills both order fields.
     */
    fun fillProcessorParams(params: ProcessorParams) {
        val data = balanceLiveData.value ?: return
        val orderSn = data.orderSn
        params.amount = PriceFormatter.concatPriceText(data.currencySymbol, data.flowAmount)
        params.orderSn = orderSn
        params.payOrderSn = orderSn
    }

    private fun loadPaymentConfig() {
        // Shown before the config fetch, so the indicator covers the config wait as well as the
        // request chain that follows.
        callView { it.msgBox.showLoading() }
        PayTypeRegistry.loadPaymentConfig { config ->
            paymentConfig = config
            // The chain starts only after the config is stored, so isPaymentFeeMerged already
            // reflects it when balance data is published.
            loadPaymentFlow()
        }
    }

    private fun loadPaymentFlow() {
        val params = buildRequestParams()
        // The balance response feeds buildPaymentObservable; an error from either request reaches
        // onLastCall without data.
        sendRequest(ApiParams.createBalanceRequest(params))
            .flatMap { buildPaymentObservable(it) }
            .subscribe(object : LoadingObserver<OrderPaymentBean>(this) {
                override fun onLastCall(hasSuccessful: Boolean, data: OrderPaymentBean?, e: Throwable?) {
                    super.onLastCall(hasSuccessful, data, e)
                    // Success needs non-null, logic-ok data and a stored balancePayment; the bean
                    // built from a failed balance result is not logic-ok and ends in back
                    // navigation.
                    if (data != null && data.isLogicOk && balancePayment != null) {
                        // Publishing happens inside the Google Pay check callback, and the return
                        // below skips back navigation whenever the callback fires.
                        PayTypeRegistry.checkGooglePayPatterns(data) {
                            balancePayment?.payList = data.patternDTOList
                            balancePayment?.currencyCode = data.currencyCode
                            balancePayment?.paymentMessageDTO = data.paymentMessageDTO
                            balanceLiveData.value = balancePayment
                        }
                        return
                    }
                    // Any error, null data or logic failure closes the screen.
                    callView { it.navi.back() }
                }
            })
    }

    private fun loadAlvoTroInfo() {
        sendRequest(CardApi.requests.getAlvoTroInfo()).subscribe(object : LoadingObserver<AlvoTroInfoDataBean>(this) {
            override fun onSuccess(data: AlvoTroInfoDataBean) {
                // The order number and amount come from the recharge card result in the view
                // params; the pay list and currency come from the response.
                val param = viewParams.rechargeCardResultBean
                val bean =
                    BalancePaymentBean().apply {
                        orderSn = param.orderSn
                        amount = param.amount
                        payList = data.payWayList
                        currencySymbol = data.currencySymbol
                        currencyCode = data.currencyCode
                    }
                balanceLiveData.value = bean
            }

            override fun onErrors(e: Throwable) {
                callView { it.navi.back() }
            }
        })
    }

    /**
     * rechargeConfigId is copied only when positive, otherwise the params keep their own default.
     */
    private fun buildRequestParams(): BalancePaymentRequestParams {
        return BalancePaymentRequestParams().apply {
            schemeId = viewParams.schemeId
            if (viewParams.rechargeConfigId > 0) {
                rechargeConfigId = viewParams.rechargeConfigId
            }
        }
    }

    /**
     * A null payment becomes an error. A logic failure becomes an OrderPaymentBean carrying the
     * result code and error, with no second request. Otherwise a pattern request with payment type
     * 3, the order number and wallet install info is sent.
     */
    private fun buildPaymentObservable(payment: BalancePaymentBean?): ObservableSource<OrderPaymentBean> {
        balancePayment = payment
        if (payment == null) {
            return Observable.error(ResultError(RuntimeException("")))
        }
        if (!payment.isLogicOk) {
            val data = OrderPaymentBean()
            data.superResultCode = payment.superResultCode
            data.superError = payment.superError
            return Observable.just(data)
        }
        val params = PaymentPatternRequestParams()
        params.paymentType = 3
        params.orderSn = payment.orderSn
        PayTypeRegistry.attachWalletInstallInfo(params)
        return sendRequest(ApiParams.paymentPatternParams(params))
    }

    override fun getPayItems(): List<PayItemBean>? {
        return balanceLiveData.value?.payList
    }

    /**
     * This view model never supplies an order payment.
     */
    override val orderPayment: OrderPaymentBean? get() {
        return null
    }
}
