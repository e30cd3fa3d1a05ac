package com.zalnonex.app.pandah4a.ui.order.list.helper

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.common.utils.map.ToolNavigation
import com.zalnonex.app.pandah4a.ui.fresh.account.order.BusinessFreshOrder
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams
import com.zalnonex.app.pandah4a.ui.order.list.content.OrderListContentFragment
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.RequestProgressOrderParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.dialog.NavigationSelectViewParams
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.second.entity.SecondOrderShopListViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.function.Consumer

/**
 * 订单列表辅助类
 */
class OrderListHelper(private val orderFragment: BaseMvvmFragment<*, *>) {

    /**
     * Built on first use, which happens only when an analytics event is sent; it only maps the
     * order's delivery type to the value put in that event.
     */
    private val orderListDataHelp: OrderListDataHelper by lazy {
        OrderListDataHelper()
    }

    /**
     * Re-requests just this one order through the progress-order list request, tagged with its
     * list indexType; does nothing if the item has no orderBean or the host fragment is not an
     * OrderListContentFragment.
     */
    fun processOrderPayCountdownTimeout(baseOrderListModel: BaseOrderListItemBinderModel) {
        val orderBean = baseOrderListModel.orderBean ?: return
        getOrderFragment()?.getCurViewModel()?.loadProgressOrders(arrayListOf(
            RequestProgressOrderParams(orderBean.orderSn, baseOrderListModel.indexType)
        ))
    }

    /**
     * Dispatches on the button's btnType string; a null or unmatched type does no navigation, but
     * the click analytics event at the end is still sent.
     */
    fun processOrderBtnClick(orderBtn: OrderListBtnDetailModel, baseOrderListModel: BaseOrderListItemBinderModel) {
        val orderBean = baseOrderListModel.orderBean ?: return
        val btnType = orderBtn.btnType
        if (null != btnType) {
            when (btnType) {
                "REVIEW" -> {
                    orderFragment.navi.go("/app/ui/order/evaluate/main/EvaluateActivity", EvaluateViewParams(orderBean.orderSn))
                    // Remembered on the list fragment so the host can tell which order was opened
                    // when it returns from the evaluate screen.
                    getOrderFragment()?.curClickOrderModel = baseOrderListModel
                }
                "CANCEL" -> cancelOrder(baseOrderListModel)
                "DELIVERED",
                "PICKED_UP" -> {
                    // The button's own label is reused as the dialog's positive button text, so
                    // the DELIVERED and PICKED_UP dialogs differ only in that text.
                    val confirmText = orderFragment.activityCtx.getString(orderBtn.btnNameRes)
                    showOrderDeliveryFinishDialog(baseOrderListModel, confirmText)
                }
                "NAVIGATION" -> jumpToNavigation(orderBean)
                "AFTER_SALES" -> goToOrderDetail(baseOrderListModel, false)

                "BUY_AGAIN" -> jumpToStoreDetailOfAgainBuy(orderBean)
                "BUY_GROUP_AGAIN" -> spellBuyAgain(orderBean)
                "INVITE" -> invite(orderBean)
                "DISCOUNT" -> orderFragment.navi.go("/app/ui/order/second/SecondOrderShopListActivity", SecondOrderShopListViewParams(orderBean.orderSn))
                "PAY" -> goToOrderDetail(baseOrderListModel, true)

                "ADD_ADDRESS", "UPDATE_ADDRESS" -> {
                    // ADD_ADDRESS and UPDATE_ADDRESS open the same screen with the same two
                    // fields.
                    val viewParam = FreshModifyOrderAddressViewParams().apply {
                        orderSn = orderBean.orderSn
                        shopId = orderBean.shopId
                    }
                    orderFragment.navi.go("/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity", viewParam)
                }
            }
        }
        // Sent after every click, including unmatched types; for CANCEL a second event follows
        // once the user answers the dialog.
        sendOrderListBtnClickEvent(baseOrderListModel, orderBtn.buryPointBtnName)
    }

    /**
     * Branch order matters: indexType 4 is checked before orderType 9, so an item with indexType 4
     * and orderType 9 opens the group-checkout detail, not the voucher screen; isPay is passed
     * through to whichever page is chosen.
     */
    fun goToOrderDetail(baseOrderListModel: BaseOrderListItemBinderModel, isPay: Boolean) {
        val orderBean = baseOrderListModel.orderBean ?: return
        // Stored before routing, so the fragment has the clicked item even when the chosen page is
        // a payment screen.
        getOrderFragment()?.curClickOrderModel = baseOrderListModel
        when {
            baseOrderListModel.indexType == 4 -> {
                gotoGroupCheckoutOrderDetail(orderBean, isPay)
            }

            orderBean.orderType == 9 -> {
                gotoCouponOrderDetailOrPay(orderBean, isPay)
            }

            else -> {
                gotoTakeOutOrderDetail(orderBean, isPay)
            }
        }

    }

    /**
     * Sends nothing when the item has no orderBean; the order type value is built by
     * getOrderTypeName from the same item.
     */
    fun sendOrderListBtnClickEvent(baseOrderListModel: BaseOrderListItemBinderModel, btnName: String?) {
        val orderBean = baseOrderListModel.orderBean ?: return
        orderFragment.analy?.sendEvent("order_button_click") { params ->
            params.put("button_name", btnName)
                    .put("order_status", orderBean.orderViewStatusStr)
                    .put("delivery_way", orderListDataHelp.getDeliveryMethodBySensors(orderBean.deliveryType))
                    .put("merchants_name", orderBean.shopName)
                    .put("order_total", orderBean.fixedPrice)
                    .put("order_ID", orderBean.orderSn)
                    .put("order_type", getOrderTypeName(baseOrderListModel))
        }
    }

    /**
     * Checks indexType first, then orderType, then deliveryType. For example indexType 1,
     * orderType 0, deliveryType 2 falls through both whens to the deliveryType check and yields
     * the label for 2; a missing orderBean yields the same default as a plain order.
     */
    private fun getOrderTypeName(baseOrderListModel: BaseOrderListItemBinderModel): String {
        val orderBean = baseOrderListModel.orderBean ?: return "外卖订单"

        return when (baseOrderListModel.indexType) {
            4 -> "到店支付单"
            5 -> "预约单"
            else -> when (orderBean.orderType) {
                9 -> "团购券"
                5 -> "远距离订单"
                1 -> "积分兑换"
                2 -> "拼单订单"
                3 -> "定点订单"
                12 -> "PF预售订单"
                else -> {
                    if (orderBean.deliveryType == 2) "自取订单" else "外卖订单"
                }
            }
        }
    }

    /**
     * Only orderType 9 with a non-empty product list has a coupon type, taken from the first
     * product alone; every other case returns 0.
     */
    fun getCouponType(orderBean: OrderListItemBean): Int {
        return if (orderBean.orderType == 9 && ToolList.isNotEmpty2(orderBean.productDetailList)) {
            orderBean.productDetailList[0].voucherType
        } else 0
    }

    /**
     * Maps a tab index to its fixed label for page tracking; any index other than 0, 1 or 2 gives
     * an empty string.
     */
    fun getOrderTypeNameForSpm(orderType: Int): String {
        return when (orderType) {
            0 -> "全部"
            1 -> "待评价"
            2 -> "退款/售后"
            else -> ""
        }
    }

    /**
     * Delivery type 2 shows an in-app route to the shop's coordinates; every other type offers
     * external navigation to the order's fixed-point coordinates instead.
     */
    private fun jumpToNavigation(orderBean: OrderListItemBean) {
        if (2 == orderBean.deliveryType) {
            val takeMealRouteMapParams = TakeMealRouteMapViewParams().apply {
                latitude = ToolNumber.toDouble(orderBean.shopLatitude)
                longitude = ToolNumber.toDouble(orderBean.shopLongitude)
                shopIcon = orderBean.shopImg
                shopName = orderBean.shopName
                address = orderBean.orderAddress
            }
            orderFragment.navi.go("/app/ui/other/route/TakeMealRouteMapActivity", takeMealRouteMapParams)
            // Returning here keeps the route-map case from also reaching the external-app check
            // below.
            return
        }
        // The picker dialog opens only when at least one navigation app is found on the device;
        // otherwise a message is shown and nothing opens.
        if (ToolList.getSize(ToolNavigation.getNavigationAppList(orderFragment.activityCtx)) > 0) {
            showSelectNavigationDialog(
                ToolText.getSafeText(orderBean.fixPointLat),
                ToolText.getSafeText(orderBean.fixPointLng),
                ToolText.getSafeText(orderBean.orderAddress)
            )
        } else {
            orderFragment.msgBox.showMsg(R.string.setting_no_navigation_app)
        }
    }

    /**
     * Wraps the three strings into the dialog's params; the dialog itself handles the app choice.
     */
    private fun showSelectNavigationDialog(targetLat: String, targetLon: String, address: String) {
        val viewParams = NavigationSelectViewParams(targetLat, targetLon, address)
        orderFragment.navi.showDialog("/app/ui/order/list/dialog/NavigationSelectFragmentDialog", viewParams)
    }

    private fun showOrderDeliveryFinishDialog(
        baseOrderListModel: BaseOrderListItemBinderModel,
        confirmText: String
    ) {
        // The request is made only when the prompt reports confirmation; dismissing it sends
        // nothing.
        showOrderConfirmPromptDialog(confirmText) {
            getOrderFragment()?.getCurViewModel()?.fetchItemUpdate(baseOrderListModel)
        }
    }

    private fun gotoCouponOrderDetailOrPay(orderBean: OrderListItemBean, isPay: Boolean) {
        if (isPay) {
            // Paying for a voucher order goes straight to the payment page with the fixed
            // sourceType 9 and paymentChannel 0; voucherType comes from getCouponType, so it is 0
            // when the product list is empty.
            val viewParam = PaymentViewParams(orderFragment.activityCtx as BaseFrontOfPaymentActivity<*, *>).apply {
                sourceType = 9
                voucherOrderSn = orderBean.voucherOrderSn
                orderSn = orderBean.orderSn
                paymentChannel = 0
                voucherType = getCouponType(orderBean)
                shopId = orderBean.shopId
            }
            orderFragment.navi.go("/app/ui/pay/main/PaymentActivity", viewParam)
        } else {
            // Without payment, the voucher detail page is opened by voucherOrderSn, with a flag
            // derived from the same coupon type.
            orderFragment.navi.go(
                "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                VoucherOrderDetailViewParams(
                    orderBean.voucherOrderSn,
                    BusinessVoucher.isGroupVoucherOrder(getCouponType(orderBean))
                )
            )
        }
    }

    private fun gotoTakeOutOrderDetail(orderBean: OrderListItemBean, isPay: Boolean) {
        // The second constructor argument is always 0 here; payment mode is set separately through
        // setPay.
        val paramsDetail = OrderDetailsViewParams(orderBean.orderSn, 0)
            .apply {
                setPay(isPay)
        }
        // Only orderType 3 uses the point-order detail page; all other orders reaching here use
        // the normal one.
        val router = if (orderBean.orderType == 3) {
            "/app/ui/order/detail/main/point/PointOrderDetailActivity"
        } else {
            "/app/ui/order/detail/main/normal/OrderDetailActivity"
        }
        orderFragment.navi.go(router, paramsDetail)
    }

    private fun gotoGroupCheckoutOrderDetail(orderBean: OrderListItemBean, isPay: Boolean) {
        val paramsDetail = GroupCheckoutOrderDetailViewParams().apply {
                orderSn = orderBean.orderSn
                setPay(isPay)
            }
        orderFragment.navi.go("/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity", paramsDetail)
    }

    /**
     * Routes the confirmed cancel with the same precedence as goToOrderDetail: indexType 4 first,
     * then orderType 9, then the take-out cancel with its success message.
     */
    private fun cancelOrder(baseOrderListModel: BaseOrderListItemBinderModel) {
        val orderBean = baseOrderListModel.orderBean ?: return
        showCancelOrderDialog(baseOrderListModel) { isCancel ->
            if (isCancel) {
                when {
                    baseOrderListModel.indexType == 4 -> {
                        getOrderFragment()?.getCurViewModel()?.cancelOrder(baseOrderListModel)
                    }

                    orderBean.orderType == 9 -> {
                        getOrderFragment()?.getCurViewModel()?.cancelVoucherOrder(baseOrderListModel)
                    }

                    else -> {
                        getOrderFragment()?.getCurViewModel()?.cancelOrderWithTip(baseOrderListModel, R.string.order_cancel_success)
                    }
                }
            }
            // Sent for both answers, with a different fixed button name for each, so tracking can
            // tell confirm from retreat.
            sendOrderListBtnClickEvent(baseOrderListModel, if (isCancel) "订单取消确认框-确定取消" else "订单取消确认框-我在想想")
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only response code 2052 calls the
     * consumer, and it always passes true.
     */
    private fun showOrderConfirmPromptDialog(confirmText: String, isCommit: Consumer<Boolean>) {
        val viewParam = PromptDialogViewParams().setDescriptionStrRes(R.string.confirm_obtain_goods)
                .setContentStrRes(R.string.confirm_obtain_goods_title)
                .setPositiveBtnText(confirmText)
                .setNegativeBtnTextRes(R.string.string_think_again)
                .setUnCancelable(true)
        orderFragment.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParam) { _, responseCode, _ ->
            if (responseCode == 2052) {
                isCommit.accept(true)
            }
        }
    }

    /**
     * With no products there is nothing to re-add, so a message is shown and no branch below runs.
     */
    private fun jumpToStoreDetailOfAgainBuy(orderListBean: OrderListItemBean) {
        if (ToolList.isNullOrEmpty(orderListBean.productDetailList)) {
            orderFragment.msgBox.showMsg(R.string.product_not_exist)
            return
        }

        // Parsed from stored JSON on every click; if it is null, the first branch's isHpfLogic ==
        // true test fails and control falls to the later checks.
        val freshPlatformInfoBean = ToolJson.json2Object(UserConfig.getInstance().freshPlatformInfoJson, FreshPlatformInfoBean::class.java)
        when {
            //pf订单去对应平台购买
            (BusinessFreshOrder.isFreshPlatformOrder(orderListBean.isHpf) || orderListBean.isSupermarket == 1)
                    && freshPlatformInfoBean?.isHpfLogic == true -> {

                // Needs the list view model; the LiveData is observed with the fragment as
                // lifecycle owner, so processing runs on each emission while the fragment is
                // active.
                getOrderFragment()?.getCurViewModel()?.let { viewModel ->
                    BusinessFreshOrder.batchAddShopCart(viewModel, orderListBean.orderSn).observe(orderFragment) {
                        BusinessFreshOrder.processFreshAppOrderListOfAgainBuy(
                            orderFragment,
                            viewModel,
                            orderListBean,
                            freshPlatformInfoBean
                        )
                    }
                }
            }

            // Reached only when the first branch fails; it processes the order directly without
            // the batch add-to-cart step.
            orderListBean.isHpf == 2 -> {
                getOrderFragment()?.getCurViewModel()?.let {
                    BusinessFreshOrder.processFreshAppOrderListOfAgainBuy(
                        orderFragment,
                        it,
                        orderListBean,
                        freshPlatformInfoBean
                    )
                }
            }

            else -> {
                //普通订单去商家
                orderFragment.navi.go("/app/ui/sale/store/detail/StoreDetailContainerActivity", createAgainBuyStoreDetailViewParams(orderListBean))
            }
        }
    }

    /**
     * Copies count, product id, sku id and tag ids for each product, then sets deliveryType so the
     * shop opens in the same delivery mode as the old order.
     */
    private fun createAgainBuyStoreDetailViewParams(orderListBean: OrderListItemBean): StoreDetailViewParams {
        val productDetailList = orderListBean.productDetailList
        val productList = productDetailList.map {
            OrderProductSimpleModel().apply {
                productCount = it.productCount
                productId = it.productId
                productSkuId = it.productSkuId
                tagIds = it.productTagIdExt
            }
        }
        return StoreDetailViewParams.Builder(orderListBean.shopId)
            .setProductList(productList)
            .builder().apply {
                deliveryType = orderListBean.deliveryType
            }
    }

    private fun showCancelOrderDialog(
        baseOrderListModel: BaseOrderListItemBinderModel,
        isCancel: Consumer<Boolean>
    ) {
        val dialogViewParams = PromptDialogViewParams().apply {
            setContentStrRes(R.string.order_detail_cancel_order_title)
                .setPositiveBtnTextRes(R.string.order_list_dialog_cancel)
                .setNegativeBtnTextRes(R.string.string_think_again)
                .setUnCancelable(true)
        }
        // The extra description is omitted only for indexType 4 items.
        if (baseOrderListModel.indexType != 4) {
            dialogViewParams.setDescriptionStrRes(R.string.order_list_cancel_dialog_content)
        }
        orderFragment.navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            dialogViewParams
        ) { _, responseCode, _ ->
            when (responseCode) {
                2052 -> {
                    isCancel.accept(true)
                }
                2053 -> {
                    isCancel.accept(false)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Does nothing when the order has no spellGroupVO; otherwise the stored buy-again link is
     * handed to the deep-link handler.
     */
    private fun spellBuyAgain(orderBean: OrderListItemBean) {
        orderBean.spellGroupVO?.let {
            ToolDeepLinkExt.processDeepLink(it.buyGroupAgainUrl)
        }
    }

    /**
     * Needs both the group info and the list view model, and returns silently if either is
     * missing; the share request always carries the fixed value 5, and the completion callback is
     * empty.
     */
    private fun invite(orderBean: OrderListItemBean) {
        val spellGroupVO = orderBean.spellGroupVO ?: return
        val curViewModel = getOrderFragment()?.getCurViewModel() ?: return
        BusinessCommon.shareSpellToWechat(
            SpellShareRequestParams(
                spellGroupVO.groupSn,
                orderBean.orderSn,
                5
            ), spellGroupVO.activitySn,
            orderFragment, curViewModel
        ){}
    }

    /**
     * Returns null when the host is not an OrderListContentFragment, which turns every view-model
     * call and curClickOrderModel update in this class into a no-op.
     */
    private fun getOrderFragment(): OrderListContentFragment? {
        return orderFragment as? OrderListContentFragment
    }
}
