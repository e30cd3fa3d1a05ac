package com.zalnonex.app.pandah4a.ui.order.checkout

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.flags.LiveDataCache
import countdown.CountDownManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.model.CheckoutAddonProductCacheModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeSelector
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.other.BinderChildViewClickListenerImpl
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * 结算页 (revision): the checkout list of CheckOutOrderRevisionAdapter, built by
 * CheckOutOrderHelper.transformCheckOutOrderRevisionData from the CheckOutViewModel's order, with
 * the bottom price bar and the submit button. Submitting runs SubmitOrderViewModel; the outcomes it
 * does not handle come back through [submitListener].
 */
@Route(path = CheckOutOrderRevisionActivity.PATH)
class CheckOutOrderRevisionActivity : BaseCheckoutOrderActivity() {
    private val cacheAddressModel: CacheAddressViewModel by viewModels()
    private val submitOrderModel: SubmitOrderViewModel by viewModels()
    private val childViewClickListener by lazy { BinderChildViewClickListenerImpl(this, viewModel, checkoutHelper) }
    private val deliveryTimeBinder by lazy { DeliveryTimeSelector(this) }
    private val orderAdapter by lazy { CheckOutOrderRevisionAdapter(this, childViewClickListener, deliveryTimeBinder) }

    override fun getViewCode(): Int = 20084

    override fun getScreenName(): String = "确认订单页"

    override val checkoutType: String
        get() = PATH

    override fun getViewModelClass(): Class<CheckOutViewModel> = CheckOutViewModel::class.java

    override fun createContentView(): View = getBinding().root

    override fun initView(argsBundle: Bundle) {
        viewModel.setFastDeliveryTime(getString(R.string.delivery_soon))
        rvOrderDetail.layoutManager = LinearLayoutManager(this)
        rvOrderDetail.adapter = orderAdapter
        orderAdapter.setOnItemClickListener { _, _, position -> onOrderItemClick(orderAdapter.getItemOrNull(position)) }
        tvSubmitOrder.setOnClickListener { confirmPayment() }
        tvSwitchPayMethod.setOnClickListener { confirmPayment() }
        // 二次购订单：同步倒计时
        if (viewParams.orderType == "orderSecondType") {
            CountDownManager.getInstance()
                .getCountDownLiveData("second_order_list_timer_down")
                .observe(this, ProcessSecondCountdownHandler(this))
        }
        // The later previews carry the shop, way and address of this order (as on the English page).
        viewModel.buildCreateOrderParams()
        viewModel.refreshCheckOut(true)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.requestAllergenTags()
        viewModel.requestTipOtherMin()
        viewModel.requestPaymentConfig()
        viewModel.getTransformedOrderLiveData().observe(this, CheckOutOrderResultHandler(this))
        viewModel.getErrorOrderLiveData().observe(this, CheckOutOrderErrorHandler(this))
        viewModel.getTransformedPaymentLiveData().observe(this, PayMethodResultHandler(this))
        viewModel.getOrderPaymentLiveData().observe(this, MemberPayMethodResultHandler(this))
        viewModel.getPayItemSelectLiveData().observe(this, MemberRenewPriceToastHandler(this))
        viewModel.getPaymentConfigLiveData().observe(this, PaymentConfigResultHandler(this))
        viewModel.getAddonProductLiveData().observe(this, AddonProductResultHandler(this))
        viewModel.getShippingAddonLiveData().observe(this, ShippingAddonProductResultHandler(this))
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("event_key_member_pay_success")
            .observe(this) { viewModel.resetMemberAndRedPacket() }
    }

    /**
     * The chosen pay way is applied to the order, then the order is submitted with it.
     */
    override fun onSelectedPayMethodResult(payWayBean: PayItemBean, useOfflinePay: Boolean?) {
        submitOrderModel.submitWithPayItem(payWayBean, viewModel, viewParams, checkoutHelper, this, submitListener)
    }

    /**
     * The red packet list pops back here with code 2022 and the packet under "key_sel_red_data";
     * choosing it reloads the order (as on the English page).
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        if (resultModel.isResultCode(2022)) {
            viewModel.selectRedPacket(resultModel.resultIntent?.getParcelableExtra<RedItemBean>("key_sel_red_data"), false)
        }
    }

    /**
     * The delivery time row opens the time dialog of the row's order (as the older checkout's
     * adapter does), whose choice becomes the order's delivery time; the red packet row opens the
     * red packet list.
     */
    private fun onOrderItemClick(item: Any?) {
        when (item) {
            is DeliveryTimeBinderModel -> {
                deliveryTimeBinder.setCheckOutOrder(item.orderBean)
                deliveryTimeBinder.showCheckOutTimeDialog(this, item.orderBean.productDetailList) {
                    viewModel.onChangeDeliveryTimeEvent(deliveryTimeBinder.getDeliveryTime()?.requestDeliveryTime, false, true)
                }
            }
            is RedBinderModel -> checkoutHelper.navigationToRedPkgActivity(this, viewModel, cacheAddressModel)
        }
    }

    fun onCheckOutOrderResult(checkOutOrderBean: CheckOutOrderBean?) {
        checkOutOrderBean ?: return
        refreshOrderList(checkOutOrderBean)
    }

    fun onCheckOutOrderError(checkOutOrderBean: CheckOutOrderBean?) {
        checkOutOrderBean ?: return
        msgBox.showMsg(checkOutOrderBean.errorMsg)
    }

    fun onPayMethodResult(orderPaymentBean: OrderPaymentBean) {
        refreshOrderList(viewModel.getCheckOutOrder())
    }

    fun onMemberPayMethodResult(orderPaymentBean: OrderPaymentBean) {
        refreshOrderList(viewModel.getCheckOutOrder())
    }

    fun onMemberRenewPriceToastResult(payItemBean: PayItemBean?) {
        payItemBean ?: return
        refreshOrderList(viewModel.getCheckOutOrder())
    }

    fun onPaymentConfigResult(paymentConfigBean: PaymentConfigBean) {
        refreshOrderList(viewModel.getCheckOutOrder())
    }

    fun onAddonProductResult(cacheModel: CheckoutAddonProductCacheModel?) {
        refreshOrderList(viewModel.getCheckOutOrder())
    }

    fun onShippingAddonProductResult(addonProductList: List<CheckoutShippingAddonProductBean>?) {
        refreshOrderList(viewModel.getCheckOutOrder())
    }

    /**
     * Second-type orders: the seconds left go to the submit model and to the minute and second
     * text of the bottom tips.
     */
    fun processSecondCountdown(time: Long?) {
        time ?: return
        // CountDownManager hands the milliseconds left.
        val seconds = time / 1000
        submitOrderModel.updateCountdownSeconds(seconds)
        tvSecondOrderRemainMinute.text = String.format("%02d", seconds / 60)
        tvSecondOrderRemainSecond.text = String.format("%02d", seconds % 60)
        clSecondOrderTips.visibility = if (time > 0) View.VISIBLE else View.GONE
    }

    private fun refreshOrderList(checkOutOrderBean: CheckOutOrderBean) {
        deliveryTimeBinder.setCheckOutOrder(checkOutOrderBean)
        orderAdapter.setList(checkoutHelper.transformCheckOutOrderRevisionData(viewParams.orderType, checkOutOrderBean, viewModel))
        val payAmount = checkoutHelper.getShowOrderAmount(checkOutOrderBean, viewModel.getMatchedPayItem())
        tvOrderPrice.text = BusinessPrice.parseMoneyWithCurrency(checkOutOrderBean.currency, payAmount.toInt())
        val discountPrice = checkoutHelper.getDiscountPrice(checkOutOrderBean)
        tvDiscountPrice.text = discountPrice
        tvDiscountPrice.visibility = if (discountPrice == null) View.GONE else View.VISIBLE
    }

    /**
     * SubmitOrderViewModel's outcomes: messages go to the message box; the errors that change the
     * order reload it.
     */
    private val submitListener = object : SubmitOrderViewModel.CheckoutListener {
        override fun onPaymentWarning(errMsg: String) {
            msgBox.showMsg(errMsg)
        }

        override fun onAlert(errMsg: String) {
            msgBox.showMsg(errMsg)
        }

        override fun onDeliveryTimeInvalid() {
            msgBox.showMsg(R.string.checkout_select_delivery_time_hint)
        }

        override fun onCashPaymentSelected() {
            confirmPayment()
        }

        override fun onShowErrorDialog(errMsg: String) {
            msgBox.showMsg(errMsg)
        }

        override fun onCouponError(errMsg: String?) {
            msgBox.showMsg(errMsg)
            viewModel.refreshCheckOut()
        }

        override fun onNewUserError(errMsg: String) {
            msgBox.showMsg(errMsg)
            viewModel.refreshCheckOut()
        }

        override fun reRefreshCheckOutOrderData(errorCode: Int, errMsg: String?) {
            errMsg?.let { msgBox.showMsg(it) }
            viewModel.refreshCheckOut()
        }

        override fun onUnknownError(errMsg: String) {
            msgBox.showMsg(errMsg)
        }

        override fun onAddressMissing() {
            checkoutHelper.showSelectAddressDialog(this@CheckOutOrderRevisionActivity, viewModel, cacheAddressModel)
        }

        override fun hideLoading() {
            msgBox.hideLoading()
        }
    }

    companion object {
        const val PATH = "/app/ui/order/checkout/CheckOutOrderRevisionActivity"
    }
}
