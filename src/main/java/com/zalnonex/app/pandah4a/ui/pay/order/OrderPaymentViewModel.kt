/*
 * Holds the server's order payment bean in payLiveData and derives payment decisions from it for
 * an order payment screen. loadPaymentConfig builds request params from the view params, dismisses
 * the message box, loads the payment config and only then fetches the pay-way list into
 * payLiveData. Most other members read payLiveData.value and fall back to a default or do nothing
 * while it is null. calculateFee rewrites the type-2 sub-order price before asking PayAmountHelper
 * for the amount, so fee checks also change the bean.
 */
package com.zalnonex.app.pandah4a.ui.pay.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import pay.PayAmountHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

open class OrderPaymentViewModel(handle: SavedStateHandle?) : BasePayViewModel<OrderPaymentViewParams>(handle) {

    /**
     * Created on first access; holds no value until the pay-way request fills it.
     */
    val payLiveData: MutableLiveData<OrderPaymentBean> by lazy { createPayLiveData() }
    /**
     * Stays null until the config callback runs, so isPaymentFeeMerged reads false before then.
     */
    private var paymentConfig: PaymentConfigBean? = null

    override fun getPayItems(): MutableList<PayItemBean>? {
            val payBean = payLiveData.value
            return payBean?.patternDTOList
        }

    override val orderPayment
        get() = payLiveData.value

    val isBalanceInsufficient: Boolean
        get() {
            val value = payLiveData.value
            // The Int balance is compared with fixedPrice after NumberUtils.toInt; with no bean
            // loaded this is false.
            return value != null && value.balance < NumberUtils.toInt(value.fixedPrice)
        }

    val balance: Int
        get() {
            val value = payLiveData.value
            return value?.balance ?: 0
        }

    val isPaymentFeeMerged: Boolean
        get() {
            return paymentConfig?.paymentFeeMerge == 1
        }

    /**
     * 支付金额为0、当前支付方式开启自动支付且有自动续费说明时返回 true
     */
    fun isAutoRenewPayable(payAmount: Double): Boolean {
        // All four conditions must hold; the zero check goes through DoubleUtils.isEqual instead
        // of == on doubles.
        return DoubleUtils.isEqual(payAmount, 0.0) &&
                selectedPayItem.autoPaymentFlag == 1 &&
                StringUtilsKt.isNotEmpty(selectedPayItem.autoRenewPayDesc) &&
                hasSubOrderTypeTwo()
    }

    /**
     * 是否是组合支付方式
     */
    private fun isCombinedPayment(): Boolean {
        val value = payLiveData.value
        // Only payment types 5 and 15 count, and only when the combined DTO is present.
        return (value?.paymentType == 5 || value?.paymentType == 15)
                && payLiveData.value?.checkStandCombinedDTO != null
    }

    private fun createPayLiveData() = MutableLiveData<OrderPaymentBean>()

    /**
     * 获取当前选中支付方式的下标
     */
    fun getSelectedPatternIndex(): Int {
        // Returns -1 when there is no bean or list, or when selectedPayItem is not in the list.
        return payLiveData.value?.patternDTOList?.indexOf(selectedPayItem) ?: -1
    }


    /**
     * 能否创建订单
     */
    open fun canCreateOrder(): Boolean {
        // A selected pay type of -1 blocks order creation whatever the view params say.
        return selectedPayItem.payType != -1 && getViewParams().isCreateOrder
    }

    /**
     * 请求支付方式
     */
    private fun requestPaymentPattern(params: PaymentPatternRequestParams) {
        PayTypeRegistry.fetchPayWayList(params, this, payLiveData)
    }

    /**
     * 加载支付配置
     */
    fun loadPaymentConfig() {
        val params = PaymentPatternRequestParams()
        params.orderSn = getViewParams()!!.orderSn
        params.orderPrice = getViewParams().orderPrice
        // Types 11 to 15 pass through unchanged; any other value, for example 7, is sent as 2.
        params.paymentType = when (getViewParams().paymentType) {
            11, 12, 13, 14, 15 -> getViewParams().paymentType
            else -> 2
        }
        callView { dismissMsgBox(it) }
        // The pay-way request starts inside the config callback, so paymentConfig is already set
        // when payLiveData receives its list.
        PayTypeRegistry.loadPaymentConfig { config -> onPaymentConfigLoaded(this, params, config) }
    }

    private fun dismissMsgBox(view: BaseView<*>) {
        view.msgBox.dismiss()
    }

    private fun onPaymentConfigLoaded(model: OrderPaymentViewModel, params: PaymentPatternRequestParams, config: PaymentConfigBean) {
        model.paymentConfig = config
        model.requestPaymentPattern(params)
    }


    /**
     * 更新子单价格后计算支付金额
     * @param payItemBean 当前支付方式
     */
    protected fun calculateFee(paymentBean: OrderPaymentBean, payItemBean: PayItemBean, headerDataModel: HeaderDataModel, headerViewHelper: PayAmountHelper): Double {
        // The sub-order price must be updated first; the sub models and amount are read from the
        // same bean afterwards and would otherwise use the old price.
        updateSubFixedPrice(paymentBean, headerDataModel, payItemBean)
        val subModels = headerViewHelper.getSubModels(paymentBean, payItemBean)
        return headerViewHelper.getPayAmount(payItemBean, headerDataModel, subModels)
    }

    /**
     * 存在快捷支付方式且支付金额为0时，是否可以直接支付
     */
    fun needsExpressPayment(paymentBean: OrderPaymentBean, headerDataModel: HeaderDataModel, headerViewHelper: PayAmountHelper): Boolean {
        // A zero fee alone is not enough: action 1 also needs auto payment off or auto renew
        // closed, action 0 needs auto payment off, and any other action returns false. Each branch
        // recalculates the fee, which updates the sub-order price.
        if (paymentBean.expressActionDTO?.paymentPatternDTO != null) {
            if (1 == paymentBean.expressActionDTO?.expressAction) {
                return (!isAutoPaymentEnabled() || !isAutoRenewOpen()) &&
                        DoubleUtils.isEqual(0.0, calculateFee(paymentBean, selectedPayItem, headerDataModel, headerViewHelper))
            }
            if (paymentBean.expressActionDTO?.expressAction == 0 && !isAutoPaymentEnabled() &&
                    DoubleUtils.isEqual(0.0, calculateFee(paymentBean, selectedPayItem, headerDataModel, headerViewHelper))) {
                return true
            }
        }
        return false
    }

    fun updateSubFixedPrice(orderPayBean: OrderPaymentBean, headerModel: HeaderDataModel, payItemBean: PayItemBean) {
        orderPayBean.checkStandCombinedDTO?.also { combinedDTO ->
            combinedDTO.subOrderList?.firstOrNull {
                it.orderSubType == 2
            }?.also {
                // Only the first sub-order of type 2 changes; it gets the renew price only when
                // all four conditions hold, otherwise the normal member price, and 0 when the
                // price DTO is missing.
                it.subFixedPrice = if (hasSubOrderTypeTwo() && isAutoRenewOpen() && !headerModel.isMergePayment && 1 == payItemBean.autoPaymentFlag) {
                    NumberUtils.toInt(combinedDTO.memberBuyPriceDTO?.memberBuyPriceRenew ?: 0)
                } else NumberUtils.toInt(combinedDTO.memberBuyPriceDTO?.memberBuyPrice ?: 0)
            }
        }
    }

    /**
     * 配置组合支付和拆单的参数
     */
    fun setPayProcessProcess(processorParams: ProcessorParams, sidePayment: Boolean? = null) {
        // Leaves processorParams untouched when no bean is loaded.
        val value = payLiveData.value ?: return
        if (isCombinedPayment()) {
            // For payment types 11 and 15 the existing orderSn is kept; elsewhere a null or blank
            // value from the bean never overwrites it.
            if (getViewParams().paymentType != 11 && getViewParams().paymentType != 15) {
                processorParams.orderSn = value.orderSn?.takeIf { it.isNotBlank() } ?: processorParams.orderSn
            }
            processorParams.payOrderSn = value.checkStandCombinedDTO?.orderCombinedSn?.takeIf { it.isNotBlank() } ?: processorParams.payOrderSn
        }
        // A null sidePayment keeps whatever flag processorParams already had.
        if (sidePayment != null) {
            processorParams.isSidePayment = sidePayment
        }
        processorParams.payOrderType = value.paymentType
        processorParams.orderType = value.orderType
        // Null when no item has the "balance" pattern.
        processorParams.balancePayItemBean = value.patternDTOList?.firstOrNull { it.paymentPattern == "balance" }
    }


    fun applySidePayment(processorParams: ProcessorParams, sidePayment: Boolean) {
        processorParams.isSidePayment = sidePayment
    }


    /**
     * 将匹配的支付方式移到首位，并回调不限于自动支付的支付方式
     */
    fun sortAutoPaymentFirst(resultCallBack: (List<PayItemBean>) -> Unit) {
        payLiveData.value?.patternDTOList?.also { list ->
            val element = list.firstOrNull { PayTypeRegistry.isBalancePayType(it.payType) }
            if (element != null) {
                list.remove(element)
                list.add(0, element)
            }
            // The callback gets a new filtered list of items whose onlyAutoPayment is 0; it is not
            // called at all when there is no bean or list.
            val filter = list.filter { it.onlyAutoPayment == 0 }.toList()
            resultCallBack.invoke(filter)
        }
    }

}
