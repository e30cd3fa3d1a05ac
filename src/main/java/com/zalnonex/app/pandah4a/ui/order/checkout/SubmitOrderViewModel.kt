/*
 * Submits a checkout order. init stores the checkout bean, the request parameters and the
 * listener, fills in the red-packet and fixed-price fields, and then starts the submit chain right
 * away. Orders of type "orderSecondType" pass a countdown check, an address check and a
 * cash-payment check before createSecondOrder is sent. Other orders pass the address check, then a
 * delivery-time and cash-payment check, and their delivery time is normalised before createOrder
 * or createSpellGroupOrder is sent. On success the code reports analytics, clears shop caches and
 * opens payment; on failure it refreshes the bag and routes the result code to CheckoutListener
 * callbacks or dialogs.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import app.shortcut.AppsFlyerTracker
import app.shortcut.CylaRaCache
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.ToastUtils
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.SubmitOrderHelperModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayInfoBean
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.LiveDataCache
import app.flags.SearchTracker
import net.jalvovia.RequestHelper
import app.order.api.OrderApi
import app.order.dialog.OrderCreateHelper
import app.pay.cashier.PayTypeRegistry
import app.advert.PriceFormatter
import app.request.DataRequest
import res.R
import scheduler.SchedulerProvider
import app.qualalix.AppPreferences as DeviceTokenManager
import theme.R as ThemeR
import app.analytics.params.MapBuilder as AnalyticsParams
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import java.math.BigDecimal

/**
 * The lateinit fields below are set only when init gets both a checkout bean and a request param,
 * so every other method assumes a successful init has already run.
 */
class SubmitOrderViewModel : ViewModel() {
    private lateinit var iBaseView: BaseView<*>
    private lateinit var orderBean: CheckOutOrderBean
    private lateinit var orderRequestParam: CreateOrderRequestParam
    private lateinit var listener: CheckoutListener
    private lateinit var submitHelper: SubmitOrderHelperModel
    /**
     * Remaining seconds for a second-type order; it starts at 0, so a second-type order whose
     * countdown was never supplied always gets the timeout dialog.
     */
    private var countdownSeconds: Long = 0

    /**
     * Elapsed-realtime mark taken just before a create request, so the success report can send how
     * long the request took as request_api_time.
     */
    private var requestStartTime: Long = 0

    /**
     * Receives every outcome that stops the flow before or after the request; the first three
     * callbacks default to doing nothing, and all the others must be implemented.
     */
    interface CheckoutListener {

        fun onNoticeError(errMsg: String) {}

        fun onStockError(errMsg: String) {}

        fun onLimitError(errMsg: String) {}

        fun onPaymentWarning(errMsg: String)

        fun onAlert(errMsg: String)

        fun onDeliveryTimeInvalid()

        fun onCashPaymentSelected()

        fun onShowErrorDialog(errMsg: String)

        fun onCouponError(errMsg: String?)

        fun onNewUserError(errMsg: String)

        fun reRefreshCheckOutOrderData(errorCode: Int, errMsg: String? = null)

        fun onUnknownError(errMsg: String)

        fun onAddressMissing()

        fun hideLoading()
    }

    /**
     * 初始化订单数据
     */
    fun init(helperModel: SubmitOrderHelperModel, listener: CheckoutListener) {
        // Both values are read from the helper once and kept, so later changes to the request
        // param go into the same object that is sent.
        val orderBean = helperModel.checkOutOrderBean
        val orderRequestParam = helperModel.orderRequestParam
        // If either value is missing, init returns before anything is stored or submitted, and the
        // flow does not start.
        if (orderBean == null || orderRequestParam == null) {
            return
        }
        submitHelper = helperModel
        this.listener = listener
        iBaseView = helperModel.getiBaseView()
        this.orderBean = orderBean
        this.orderRequestParam = orderRequestParam
        // The scope type is copied before updateRedPacketParams and updateFixedPrice run, and all
        // three happen before checkOrderType, so the request is complete by the time a submit can
        // be sent from this call.
        this.orderRequestParam.redPacketScopeType =
                orderBean.orderOpt?.redPacket?.optRedPacket?.redPacketScopeType
        updateRedPacketParams()
        updateFixedPrice()

        // Calling init also starts submission, so updateCountdownSeconds must be called before
        // init for second-type orders, or the countdown still reads 0.
        checkOrderType()
    }

    /**
     * 设置秒送订单剩余倒计时
     */
    fun updateCountdownSeconds(seconds: Long) {
        countdownSeconds = seconds
    }

    /**
     * 提交订单的主流程。
     * 根据订单类型，决定走秒送订单流程还是常规订单流程。
     */
    private fun checkOrderType() {
        // The view-param order type chooses the branch, while buildSubmitRequest later uses the
        // request param's numeric orderType; the two are separate fields.
        if (submitHelper.orderViewParams.orderType == "orderSecondType") {
            //秒送订单
            checkCountdown()
        } else {
            checkAddress()
        }
    }

    /**
     * 检查收货地址有效性
     */
    private fun checkAddress() {
        // Pickup orders skip the address requirement; any other order with no selected address
        // stops here with onAddressMissing and sends no request.
        val orderBean = submitHelper.checkOutOrderBean ?: return
        // 收货信息 可选有效地址为null 校验失败 进行弹窗提示
        if (!OrderCheckoutHelper.isPickupOrder(orderBean) &&
                orderBean.orderOpt?.address?.optAddress == null) {
            listener.onAddressMissing()
        } else {
            submitOrder()
        }
    }

    /**
     * 配送时间及支付类型检查
     */
    private fun checkPayType() {
        // An empty delivery time stops the normal flow. For an orderType of 5 that is not delivery
        // id 2, the long-distance dialog opens; otherwise onDeliveryTimeInvalid is called.
        if (StringUtils.isNullOrEmpty(submitHelper.orderRequestParam.deliveryTime)) {
            val orderType = orderBean.orderOther.orderType
            if (isLongDistanceOrder(orderType, OrderCheckoutHelper.getOptDeliveryId(orderBean))) {
                showLongDistanceNotice()
            } else {
                listener.onDeliveryTimeInvalid()
            }
        } else {
            // payType 0 hands control to the listener through onCashPaymentSelected instead of
            // sending the order, so the caller decides what happens next for that payment type.
            if (orderRequestParam.payType == 0) {
                listener.onCashPaymentSelected()
                return
            }
            submitNormalOrder()
        }
    }

    /**
     * 执行订单提交
     */
    private fun submitOrder() {
        // Second-type orders are checked again here because checkAddress is shared by both
        // branches of checkOrderType.
        if ("orderSecondType" == submitHelper.orderViewParams.orderType) {
            //秒送特殊处理
            submitSecondOrderFlow()
            return
        }

        checkPayType()

    }

    /**
     * 提交普通订单
     */
    private fun submitNormalOrder() {
        // The timestamp is taken before the delivery-time adjustment, so request_api_time also
        // includes that local work.
        requestStartTime = SystemClock.elapsedRealtime()

        // This must run before buildSubmitRequest, because it rewrites deliveryTime and clears
        // fields that the request serialises.
        adjustDeliveryTimeParams()
        iBaseView.msgBox.showLoading(false)
        val request = buildSubmitRequest()
        // Callbacks are moved to the main thread because they touch the view, open dialogs and
        // navigate.
        RequestHelper.requestForm(request)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PayInfoBean>() {
                override fun onSuccess(payInfo: PayInfoBean) {
                    onPaySuccess(payInfo)
                }

                override fun onFailure(payInfo: PayInfoBean) {
                    handlePayInfoError(payInfo)
                }

                // Runs after success or failure alike; loading is hidden only while the view is
                // still active, so a closed screen is left untouched.
                override fun onLastCall(finished: Boolean, result: PayInfoBean?, tr: Throwable?) {
                    if (iBaseView.isActive) {
                        iBaseView.msgBox.hideLoading()
                    }
                }
            })
    }

    /**
     * The bag is refreshed with the result code and shop id before the error is dispatched, so any
     * listener reaction already sees the refreshed cart.
     */
    private fun handlePayInfoError(payInfo: PayInfoBean) {
        OrderCreateHelper.refreshBagOnResult(payInfo.superResultCode, getShopId())
        handlePayError(payInfo)
    }

    /**
     * 构建提交订单的网络请求。
     */
    private fun buildSubmitRequest(): DataRequest<PayInfoBean> {
        // Request orderType 4 goes to the spell-group endpoint with no page_token header; every
        // other type uses createOrder and sends the checkout bean's pageToken as that header.
        return if (orderRequestParam.orderType == 4) {
            OrderApi.createSpellGroupOrder(orderRequestParam)
        } else {
            OrderApi.createOrder(orderRequestParam).putHeader("page_token", orderBean.pageToken)
        }
    }

    /**
     * 秒送订单提交
     */
    private fun submitSecondOrder() {
        // Unlike the normal path, this request skips adjustDeliveryTimeParams, so no label
        // conversion, tip clearing or number-masking reset happens here.
        requestStartTime = SystemClock.elapsedRealtime()

        iBaseView.msgBox.showLoading(false)
        // The delivery time is always replaced with the bean's deliveryTimeStr, whatever the user
        // chose before.
        orderRequestParam.deliveryTime = orderBean.orderOther?.deliveryTimeStr
        val request = OrderApi.createSecondOrder(orderRequestParam)
        RequestHelper.requestForm(request)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<PayInfoBean>() {
                override fun onSuccess(payInfo: PayInfoBean) {
                    onPaySuccess(payInfo)
                }

                override fun onFailure(payInfo: PayInfoBean) {
                    handlePayInfoError(payInfo)

                }

                override fun onLastCall(finished: Boolean, result: PayInfoBean?, tr: Throwable?) {
                    if (iBaseView.isActive) {
                        iBaseView.msgBox.hideLoading()
                    }
                }
            })
    }

    /**
     * 检查秒送订单倒计时
     */
    private fun checkCountdown() {
        // A countdown of 0 or less ends the flow with the timeout dialog; any positive value
        // continues to the address check.
        if (countdownSeconds <= 0) {
            showTimeoutDialog()
        } else {
            checkAddress()
        }
    }

    /**
     * 显示倒计时结束弹窗 秒送订单提交计时时间到
     */
    @SuppressLint("InflateParams")
    private fun showTimeoutDialog() {
        // The view is inflated without a parent because the AlertDialog supplies its own
        // container.
        val dialogView =
                LayoutInflater.from(iBaseView.activityCtx).inflate(R.layout.dialog_second_over_time,
                    null)
        dialogView.findViewById<Button>(R.id.sure).setOnClickListener(::onTimeoutConfirmClick)
        dialogView.let {
            AlertDialog.Builder(iBaseView.activityCtx, ThemeR.style.Theme_Base_Dialog).apply {
                setView(it)
                // The dialog cannot be dismissed by back press or an outside touch, so the sure
                // button, which navigates back, is the only way out.
                setCancelable(false)
                create().show()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTimeoutConfirmClick(dialog: View) {
        iBaseView.navi.back()
    }

    /**
     * 处理下单成功后的逻辑。
     */
    private fun onPaySuccess(payInfo: PayInfoBean) {
        // Tracking runs first, while the request param and checkout bean still hold the submitted
        // values, and before navigation can leave the screen.
        trackCheckoutSuccess(payInfo)
        SearchTracker.clear()
        CylaRaCache.getInstance().clearShop(getShopId())
        navigateToPayment(payInfo)
        // Posting 1 to "event_create_new_order" lets other screens observing that LiveData learn
        // that an order was created.
        LiveDataCache.getInstance().getTypedLiveData("event_create_new_order", Int::class.java)
            .postValue(1)
    }

    private fun trackCheckoutSuccess(payInfo: PayInfoBean) {
        // All fields go into the "checkout_success" segment event; analy may be null, and then
        // this whole block is skipped.
        iBaseView.analy?.reportSegment("checkout_success") { params ->
            params.put("pv_id", iBaseView.page.pvId)
            params.put("order_ID", payInfo.orderSn)
            params.put("spm", iBaseView.page.spm)
            params.put("device_safe_token", DeviceTokenManager.getInstance().referrer)
            // Uses the mark set by submitNormalOrder or submitSecondOrder, e.g. a start at 10000
            // ms and a success at 10850 ms gives 850.
            params.put("request_api_time", SystemClock.elapsedRealtime() - requestStartTime)
            params.put("order_type", orderRequestParam.orderType)
            params.put("shop_id", getShopId())
            submitHelper.curPayMethod?.also {
                params.put("payment_channel", it.payChannel)
                params.put("payment_version", it.paymentVersion)
            }
            params.put("c_usr_add_fee_rule", orderBean.priceInfo.deliveryAddRule)
            params.put("c_usr_add_fee", orderBean.priceInfo.deliveryAddPrice)
            params.put("shipping_fee_original",
                PriceFormatter.formatCentsInt(orderBean.priceInfo.deliveryAddOrgPlatformPrice))
            params.put("shipping_fee_true",
                PriceFormatter.formatCents(NumberUtils.toAmount(orderBean.priceInfo?.afterDiscountDeliveryPrice ?: 0.0)))
            params.put("order_delivery_time",
                getDeliveryTimeText(orderRequestParam, orderBean))
            val redPacketCount = orderBean.orderOpt?.redPacket?.redPacketNum
            params.put("coupon_number_use", redPacketCount)
            val memberCityId = orderRequestParam.memberCityId
            // A null memberCityId counts as 0, so for example 0 or null gives "0" and 12 gives
            // "1".
            params.put("is_membership_card_selected", if ((memberCityId ?: 0) > 0) "1" else "0")
            appendMemberParams(params)
            // Each value-exchange field is joined in list order, so position i in every comma list
            // refers to the same item.
            val valueExchangeList = orderBean.superValueExchangeList.takeIf { CollectionUtils.isNotEmpty(it) }
            if (valueExchangeList != null) {
                params.put("value_exchange_sku_id", valueExchangeList.map { it.skuId }.joinToString(","))
                params.put("value_exchange_sku_name", valueExchangeList.map { it.valueName }.joinToString(","))
                params.put("value_exchange_product_id", valueExchangeList.map { it.productId }.joinToString(","))
                params.put("value_exchange_product_name", valueExchangeList.map { it.productName }.joinToString(","))
                params.put("value_exchange_number", valueExchangeList.map { it.count }.joinToString(","))
                params.put("value_exchange_product_price", valueExchangeList.map { PriceFormatter.formatCentsInt(it.onePrice) }.joinToString(","))
                params.put("value_exchange_product_price_2", valueExchangeList.map { PriceFormatter.formatCentsInt(it.orgPrice) }.joinToString(","))
            }
            // This tag is added only for request orderType 4; the showRed flag picks which of the
            // two fixed labels is sent.
            if (orderRequestParam.orderType == 4) {
                params.put("order_type_m", if (submitHelper.orderViewParams.isShowRedModule) "新客专区订单" else "一人食堂订单")
            }
            appendAddOnProductParams(params)
            appendDeliveryFeeAddOnParams(params)
            val fastDeliveryVO = orderBean.orderOpt.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
            // Fast delivery fields are only sent when the extra exists and the delivery time
            // equals the localized delivery-soon label or the fixed request value.
            if (fastDeliveryVO != null &&
                    (orderRequestParam.deliveryTime == iBaseView.activityCtx.getString(R.string.delivery_soon)
                            || orderRequestParam.deliveryTime == "尽快送达")) {
                params.put("fast_delivery_new_time", fastDeliveryVO.expectedDeliveryTimeString)
                params.put("fast_delivery_fee", fastDeliveryVO.fastDeliveryAmount)
                params.put("fast_delivery_check", if (orderRequestParam.choseFastDelivery == 1) 1 else 0)
            }
        }
        // A second checkout event goes to AppsFlyer. Its original price comes from the checkout
        // helper's displayed amount for the current pay method, while orderAmount comes from the
        // server response.
        AppsFlyerTracker.getInstance().trackCheckoutAsync(OrderPaymentEventParams().apply {
            orderAmount = payInfo.orderAmount.toString()
            orgPrice = calculateOriginalPrice().toString()
            shopName = orderBean.shop?.shopName ?: ""
            productIds = orderBean.productDetailList.joinToString(",") { it.productId.toString() }
            shopType = ""
            // productIds and productCounts come from the same list in the same order, so the two
            // comma strings line up by index.
            productCounts = orderBean.productDetailList?.joinToString(",") { it.productCount.toString() }
            orderId = payInfo.orderSn
        })
    }

    /**
     * Passes true as the third argument to getShowOrderAmount so that the amount is reported as
     * orgPrice.
     */
    private fun calculateOriginalPrice(): Long {
        return submitHelper.checkOutOrderHelper.getShowOrderAmount(orderBean, submitHelper.curPayMethod, true)
    }

    /**
     * Both the localized label and the fixed request value are checked because, on the normal
     * path, adjustDeliveryTimeParams has already replaced the label before this runs. For example,
     * a fixed value with expected time "12:30" reports "12:30", while a chosen slot is reported as
     * it stands.
     */
    private fun getDeliveryTimeText(
        param: CreateOrderRequestParam,
        orderBean: CheckOutOrderBean
    ): String {
        // The expected time string replaces the delivery-soon label or the fixed request value
        // only when it has content. Otherwise the raw time is used, or "" when it is null.
        return if ((param.deliveryTime == iBaseView.activityCtx.getString(R.string.delivery_soon)
                        || param.deliveryTime == "尽快送达")
                && StringUtils.hasContent(
                orderBean.orderOther.expectedDeliveryTimeString
            )
        ) {
            orderBean.orderOther.expectedDeliveryTimeString!!
        } else {
            param.deliveryTime ?: ""
        }
    }

    /**
     * Reports cart items added in scene 1 that ended up in the order; returns without adding
     * fields when the shop has no records or none match that scene.
     */
    private fun appendAddOnProductParams(builder: AnalyticsParams<String, Any>) {
        val shopId = getShopId()
        val records = StoreShopCarManager.getInstance().getCollectRecords(shopId) ?: return
        val addOnRecords = records.filter { it.addScene == 1 }
        if (CollectionUtils.isEmpty(addOnRecords)) {
            return
        }

        val ids = mutableListOf<Long>()
        val numbers = mutableListOf<Int>()
        val prices = mutableListOf<String?>()
        val prices2 = mutableListOf<String?>()

        // Records are grouped by the concatenated skuId and productId, and the group size becomes
        // the count. A skuId of 0 matches a detail by productId alone; otherwise both ids must
        // match.
        addOnRecords.groupBy { "${it.skuId}${it.productId}" }.forEach { (_, group) ->
            val product = orderBean.productDetailList.find { detail ->
                if (group.firstOrNull()?.skuId == 0L) group.firstOrNull()?.productId == detail.productId
                else group.firstOrNull()?.productId == detail.productId && group.firstOrNull()?.skuId == detail.productSkuId
            }
            // Groups with no matching order detail are skipped completely, so the four lists stay
            // the same length and aligned.
            product?.let {
                ids.add(it.productId)
                numbers.add(CollectionUtils.size(group))
                // The unit price is the detail total divided by its productCount, e.g. a total of
                // 900 for 3 items gives 300 before formatting; the original price is handled the
                // same way.
                prices.add(PriceFormatter.formatCentsInt(NumberUtils.toAmountValue(it.totalProductPrice / it.productCount)))
                prices2.add(PriceFormatter.formatCentsInt(NumberUtils.toAmountValue(it.totalOriginalPrice / it.productCount)))
            }
        }

        // Fields are written only when at least one group matched, so an empty match leaves the
        // event without add-on keys.
        if (ids.isNotEmpty()) {
            builder.put("add_on_product_id", ids.joinToString(","))
                .put("add_on_product_number", numbers.joinToString(","))
                .put("add_on_product_price", prices.joinToString(","))
                .put("add_on_product_price_2", prices2.joinToString(","))
        }
    }

    /**
     * Same matching and unit-price steps as appendAddOnProductParams, but for records with
     * addScene 2, written under deliveryfee_ keys.
     */
    private fun appendDeliveryFeeAddOnParams(builder: AnalyticsParams<String, Any>) {
        val shopId = getShopId()
        val records = StoreShopCarManager.getInstance().getCollectRecords(shopId) ?: return
        val addOnRecords = records.filter { it.addScene == 2 }
        if (CollectionUtils.isEmpty(addOnRecords)) {
            return
        }

        val ids = mutableListOf<Long>()
        val numbers = mutableListOf<Int>()
        val prices = mutableListOf<String?>()
        val prices2 = mutableListOf<String?>()

        // Grouping and matching rules are the same as in the scene-1 method: a skuId of 0 matches
        // on productId only.
        addOnRecords.groupBy { "${it.skuId}${it.productId}" }.forEach { (_, group) ->
            val product = orderBean.productDetailList.find { detail ->
                if (group.firstOrNull()?.skuId == 0L) group.firstOrNull()?.productId == detail.productId
                else group.firstOrNull()?.productId == detail.productId && group.firstOrNull()?.skuId == detail.productSkuId
            }
            product?.let {
                ids.add(it.productId)
                numbers.add(CollectionUtils.size(group))
                prices.add(PriceFormatter.formatCentsInt(NumberUtils.toAmountValue(it.totalProductPrice / it.productCount)))
                prices2.add(PriceFormatter.formatCentsInt(NumberUtils.toAmountValue(it.totalOriginalPrice / it.productCount)))
            }
        }

        // The keys are written only if at least one record matched an order detail.
        if (ids.isNotEmpty()) {
            builder.put("deliveryfee_add_on_product_id", ids.joinToString(","))
                .put("deliveryfee_add_on_product_number", numbers.joinToString(","))
                .put("deliveryfee_add_on_product_price", prices.joinToString(","))
                .put("deliveryfee_add_on_product_price_2", prices2.joinToString(","))
        }
    }

    private fun appendMemberParams(builder: AnalyticsParams<String, Any>) {
        // Without member buy details on the order, no member fields are added to the event.
        val memberOrder = orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes ?: return
        val saveAmount = PriceFormatter.concatPriceTextInt(memberOrder.currency, memberOrder.currentOrderThriftAmount)
        // The first non-negative price wins. For example, a memberOrderPrice of -1 with a renew
        // price of 500 reports the renew price, and if both are negative the plain buy price is
        // used.
        val memberAmount = when {
            memberOrder.memberOrderPrice >= 0 -> PriceFormatter.concatPriceText(memberOrder.currency, NumberUtils.toAmount(memberOrder.memberOrderPrice))
            memberOrder.memberBuyPriceRenew >= 0 -> PriceFormatter.concatPriceText(memberOrder.currency, NumberUtils.toAmount(memberOrder.memberBuyPriceRenew))
            else -> PriceFormatter.concatPriceText(memberOrder.currency, NumberUtils.toAmount(memberOrder.memberBuyPrice))
        }

        builder.put("member_amount", memberAmount)
        builder.put("save_amount", saveAmount)
        builder.put("member_card_id", memberOrder.memberCityId)
    }

    /**
     * 跳转到支付环节。
     */
    private fun navigateToPayment(payInfo: PayInfoBean) {
        // If the screen is gone, no navigation happens, but tracking, cache clearing and the
        // new-order event in onPaySuccess still run.
        if (!iBaseView.isActive) return

        // payType -1 skips the payment screen and opens the pay-success page directly for the
        // created order.
        if (orderRequestParam.payType == -1) {
            val params = PaySuccessViewParams(payInfo.orderSn, 1)
            params.shopId = getShopId()
            PayTypeRegistry.navigateToPaySuccessPage(iBaseView, params)
        } else {
            // The payment screen gets the order number, the fixed source type, the shop, the pay
            // type and the current method's default account, and isCreateOrder is set to true.
            val sourceType = getPayTypeSource()
            // The result is null when the view is not a checkout screen.
            val paymentViewParams = PaymentViewParams(iBaseView as? BaseCheckoutOrderActivity).apply {
                orderSn = payInfo.orderSn
                this.sourceType = sourceType
                shopId = getShopId()
                payType = orderRequestParam.payType
                isCreateOrder = true
                paymentChannel = 1
                paymentAccount =
                        submitHelper.curPayMethod?.defaultPaymentAccountDTO
            }
            iBaseView.navi.navigateTo("/app/ui/pay/main/PaymentActivity", paymentViewParams)
        }
    }

    /**
     * 处理下单失败的逻辑，并根据错误码进行分发。
     */
    private fun handlePayError(data: PayInfoBean) {
        // A missing server message becomes "", so every listener callback below gets a non-null
        // string.
        val errMsg = data.errorMsg ?: ""
        // Each result code goes to exactly one reaction, and any code not listed ends in
        // onUnknownError.
        when (data.superResultCode) {
            // A send-time timeout is shown as a toast here, and the listener is told to hide
            // loading first.
            ServiceResultCode.ORDER_CREATE_SEND_TIME_OUT -> showErrorToast(errMsg)
            6010 -> listener.onLimitError(errMsg)
            ServiceResultCode.CHECKOUT_NEWCOMER_IDENTITY -> iBaseView.navi.showDialog("/app/ui/order/checkout/dialog/NewcomerErrorTipDialogFragment")
            9010 -> listener.onNewUserError(errMsg)
            // This refresh passes only the code, so the listener gets its default null message,
            // whereas the price and normal errors below also pass the text.
            ServiceResultCode.ORDER_CREATE_START_N_FAILURE -> listener.reRefreshCheckOutOrderData(data.superResultCode)
            ServiceResultCode.CHECK_OUT_SUBMIT_ORDER_PRICE_ERROR, ServiceResultCode.CHECK_OUT_SUBMIT_ORDER_NORMAL_ERROR -> listener.reRefreshCheckOutOrderData(data.superResultCode, errMsg)
            ServiceResultCode.CHECK_OUT_DELIVERY_METHOD_ERROR -> listener.onAlert(data.errorMsg ?: "")
            ServiceResultCode.FAST_DELIVERY_CLOSED_ERROR, ServiceResultCode.FAST_DELIVERY_UPDATE_ERROR -> listener.onPaymentWarning(errMsg)
            // Both codes leave checkout through the helper's returnPreviousActivity, which gets
            // the message and the view.
            ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE, 10010 -> submitHelper.checkOutOrderHelper.returnPreviousActivity(errMsg, iBaseView)
            30037 -> listener.onCouponError(errMsg)
            ServiceResultCode.DELIVERY_METHOD_INVALID -> listener.onShowErrorDialog(errMsg)
            50000 -> listener.onStockError(errMsg)
            ServiceResultCode.CHECKOUT_PRODUCT_SECKILL_CHANGED -> listener.onNoticeError(errMsg)
            else -> listener.onUnknownError(errMsg)
        }
    }

    /**
     * 显示错误Toast提示。
     *
     * @param msg 要显示的错误信息。
     */
    private fun showErrorToast(msg: String) {
        // hideLoading is called on the listener so that its own loading state is cleared before
        // the toast appears.
        listener.hideLoading()
        ToastUtils.showMsg(iBaseView, msg)
    }

    /**
     * 获取当前订单关联的店铺ID。
     *
     * @return 返回店铺ID，如果店铺信息不存在则返回0。
     */
    fun getShopId(): Long {
        // 0 is returned when the bean has no shop, and that 0 is then used as the key for cart
        // records, cache clearing and bag refresh.
        return orderBean.shop?.shopId ?: 0L
    }

    /**
     * 更新最终固定价格字段 (fixedPrice)。
     * 它将订单总价和小费金额相加。
     */
    private fun updateFixedPrice() {
        // Tip is 0 for deliveryType 2 or an empty tipPrice; otherwise the currency text is removed
        // and the rest is parsed as cents.
        val tipPriceCents =
            if (orderRequestParam.deliveryType == 2 || !StringUtils.hasContent(
                    orderRequestParam.tipPrice)
            ) {
                0L
            } else {
                PriceFormatter.parseCents(
                    orderRequestParam.tipPrice.replace(orderBean.currency,
                        "")).toLong()
            }
        // Worked example: a totalAmount of 2500 plus a parsed tip of 150 gives a fixedPrice of
        // "2650"; a missing priceInfo counts as 0.
        val totalOrderAmount = orderBean.priceInfo?.totalAmount ?: 0L
        var fixedPrice = BigDecimal(totalOrderAmount)
        fixedPrice = fixedPrice.add(BigDecimal(tipPriceCents))
        orderRequestParam.fixedPrice = fixedPrice.toLong().toString()
    }

    /**
     * 更新红包参数，处理优惠券的使用。
     */
    private fun updateRedPacketParams() {
        // memberBuyType 0 leaves the red-packet fields as they are; null or any other value
        // continues.
        if (orderRequestParam.memberBuyType != null && orderRequestParam.memberBuyType == 0) {
            return
        }
        val optRedPacket = orderBean.orderOpt?.redPacket?.optRedPacket ?: return
        // Exactly one way of naming the coupon is sent. Without a use sn, the packet id and
        // benefit type are sent and the sn is cleared; with a use sn, only the sn is sent and the
        // other two are cleared.
        if (StringUtils.isNullOrEmpty(optRedPacket.redUseSn)) {
            orderRequestParam.redUseSn = null
            orderRequestParam.redPacketId = optRedPacket.realRedPacketId
            orderRequestParam.redPacketBenefitType = optRedPacket.benefitType
        } else {
            orderRequestParam.redUseSn = optRedPacket.redUseSn
            orderRequestParam.redPacketId = null
            orderRequestParam.redPacketBenefitType = null
        }
    }

    /**
     * The notice has a go-home button and cannot be cancelled, so the user has to leave the page
     * from it.
     */
    private fun showLongDistanceNotice() {
        val params = LongDistanceNoticeViewParams()
            .setTitle(iBaseView.activityCtx.getString(R.string.tip))
            .setContent(iBaseView.activityCtx.getString(R.string.order_create_faraway_delivery_time_over_tip))
            .setBottomText(iBaseView.activityCtx.getString(R.string.go_home))
            .setGoHome(true)
            .setCancelable(false)
        iBaseView.navi.showDialogWithParams("/app/ui/sale/store/detail/dialog/distance/LongDistanceNoticeDialogFragment", params)
    }

    /**
     * Example: orderType 5 with delivery id 1 gives true; orderType 5 with delivery id 2, or any
     * other orderType, gives false.
     */
    private fun isLongDistanceOrder(orderType: Int, deliveryType: Int): Boolean {
        return orderType == 5
            && deliveryType != 2 //自提订单除外
    }

    /**
     * 调整部分配送时间相关的请求参数（如尽快送达）
     */
    private fun adjustDeliveryTimeParams() {
        // 将界面显示的文案转换为接口识别的值
        val deliveryTimeText = orderRequestParam.deliveryTime
        // The displayed labels are compared with resource strings, so the check works whatever the
        // current locale is.
        val fastDeliveryText = iBaseView.activityCtx.getString(R.string.delivery_soon)
        if (fastDeliveryText == deliveryTimeText) {
            orderRequestParam.deliveryTime = "尽快送达"
        } else if (iBaseView.activityCtx.getString(R.string.create_order_pick_meal) == deliveryTimeText) {
            orderRequestParam.deliveryTime = "尽快取餐"
        }
        // 校正配送时间
        OrderCheckoutHelper.fixDeliveryTime(orderRequestParam)
        // 自提单清理无效字段
        if (orderRequestParam.deliveryType == 2) {
            orderRequestParam.tipPrice = null
            orderRequestParam.tipRate = null
            orderRequestParam.addressId = 0L
        }
        // 未展示号码保护时关闭该选项
        val numberMasking = orderBean.numberMasking
        // Masking is forced off whenever the bean has no masking info or does not show the option,
        // whatever the request asked for.
        if (numberMasking == null || !numberMasking.isShowNumberMasking) {
            orderRequestParam.needNumberMasking = false
        }
    }

    private fun submitSecondOrderFlow() {
        // payType 0 stops the flow and hands control to the listener, just as checkPayType does on
        // the normal path.
        if (submitHelper.orderRequestParam.payType == 0) {
            listener.onCashPaymentSelected()
            return
        }
        submitSecondOrder()
    }

    /**
     * Always 2; the value is passed as sourceType on the payment screen's parameters.
     */
    private fun getPayTypeSource(): Int {
        return 2
    }

}
