/*
 * Turns taps on an order-list row or on one of its action buttons into page launches, dialogs,
 * view-model calls and analytics events. handleButtonClick picks an action from the button's type
 * string, and openOrderPage picks a detail page from the row's indexType and the order's
 * orderType. Cancel and confirm-receipt first open a prompt dialog and only act once the dialog
 * returns a confirm result. Every action reaches the screen through the one wrapped fragment.
 * Actions that need the list's view model take it from that fragment only when it is an
 * OrderListContentFragment, and otherwise do nothing.
 */
package app.order.status

import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams
import com.zalnonex.app.pandah4a.ui.order.list.content.OrderListContentFragment
import com.zalnonex.app.pandah4a.ui.order.list.content.OrderListContentViewModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.RequestProgressOrderParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.dialog.NavigationSelectViewParams
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.second.entity.SecondOrderShopListViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.advert.AppStartupHelper
import app.navigation.NavigationLauncher
import app.qualalix.AppPreferences
import app.resources3.StringIds
import storenav.StoreNavigator
import voucher2.VoucherTracker
import java.util.function.Consumer

/**
 * Holds no state of its own beyond the host fragment and a lazily built registry, so one instance
 * can serve every row of the list it is created for.
 */
@StabilityInferred(parameters = 0)
class OrderListButtonHandler(
    orderFragment: BaseMvvmFragment<*, *>
) {
    /**
     * Every page launch, dialog, toast and analytics report in this class goes through this
     * fragment's navi, msgBox and analy members.
     */
    private val fragment: BaseMvvmFragment<*, *> = orderFragment

    /**
     * Built on the first trackButtonClick and reused after that; it only supplies the delivery-way
     * name that goes into the click event.
     */
    private val deliveryFormatter = lazy { OrderListButtonRegistry() }

    /**
     * Records the tapped row on the content fragment before navigating. The checks run in a fixed
     * order: indexType 4 wins over orderType, so a row with indexType 4 and orderType 9 opens
     * group checkout, not the voucher page.
     */
    fun openOrderPage(baseOrderListModel: BaseOrderListItemBinderModel, showPayStatus: Boolean) {
        val bean = baseOrderListModel.orderBean ?: return
        getContentFragment()?.curClickOrderModel = baseOrderListModel
        if (baseOrderListModel.indexType == 4) {
            openGroupCheckout(bean, showPayStatus)
        } else if (bean.orderType == 9) {
            openVoucherPayment(bean, showPayStatus)
        } else {
            openOrderDetail(bean, showPayStatus)
        }
    }

    /**
     * deliveryType 2 shows a route map to the shop using the shop's own coordinates. Other orders
     * use the fixPoint coordinates and the order address, and need at least one navigation app on
     * the device; with none, only a toast is shown.
     */
    private fun openNavigation(bean: OrderListItemBean) {
        if (bean.deliveryType == 2) {
            fragment.navi.openPageWithParams("/app/ui/other/route/TakeMealRouteMapActivity",
                TakeMealRouteMapViewParams().apply {
                    latitude = NumberUtils.toDouble(bean.shopLatitude)
                    longitude = NumberUtils.toDouble(bean.shopLongitude)
                    shopIcon = bean.shopImg
                    shopName = bean.shopName
                    address = bean.orderAddress
                })
        } else if (CollectionUtils.size(NavigationLauncher.getNavigationApps(fragment.activityCtx)) > 0) {
            showNavigationSelectDialog(
                StringUtils.nullToEmpty(bean.fixPointLat),
                StringUtils.nullToEmpty(bean.fixPointLng),
                StringUtils.nullToEmpty(bean.orderAddress)
            )
        } else {
            // Reached when the app list is empty or the size helper reports zero.
            fragment.msgBox.showToast(StringIds.setting_no_navigation_app)
        }
    }

    /**
     * An order with no products stops here with a toast, so buildStoreDetailParams below never
     * sees an empty product list.
     */
    private fun buyAgain(bean: OrderListItemBean) {
        if (CollectionUtils.isEmpty(bean.productDetailList)) {
            fragment.msgBox.showToast(StringIds.product_not_exist)
            return
        }
        // freshInfo may be null, and then both store-flow branches below that need it are skipped
        // or get null.
        val freshInfo = JsonUtils.fromJson(
            AppPreferences.getInstance().getRegionCode(),
            FreshPlatformInfoBean::class.java
        )
        // The first branch needs either a valid isHpf delivery type or a supermarket flag of 1,
        // plus non-null freshInfo with isHpfLogic set. It adds the whole order to the cart and
        // opens the store only after the observed result arrives.
        if ((StoreNavigator.isValidDeliveryType(bean.isHpf)
                    || bean.isSupermarket == 1) && freshInfo != null && freshInfo.isHpfLogic
        ) {
            // Without a content fragment view model the reorder is dropped silently, with no
            // fallback to the plain store page.
            val vm = getContentFragment()?.getCurViewModel() ?: return
            StoreNavigator.batchAddOrderToCart(vm, bean.orderSn)
                .observe(fragment) {
                    StoreNavigator.openStoreForOrderListFlow(fragment, vm, bean, freshInfo)
                }
            return
        } else if (bean.isHpf == 2) {
            val vm = getContentFragment()?.getCurViewModel() ?: return
            StoreNavigator.openStoreForOrderListFlow(
                fragment,
                vm,
                bean,
                freshInfo
            )
            return
        }
        // Fallback: opens the store page preloaded with the order's products and delivery type.
        fragment.navi.openPageWithParams("/app/ui/sale/store/detail/StoreDetailContainerActivity",
            bean.buildStoreDetailParams())
    }

    /**
     * Which cancel call runs depends on the same indexType-then-orderType order as openOrderPage.
     * The click is reported with one of two fixed labels, picked by the dialog result, on both
     * confirm and decline.
     */
    private fun cancelOrder(baseOrderListModel: BaseOrderListItemBinderModel) {
        val bean = baseOrderListModel.orderBean ?: return
        showCancelConfirmDialog(baseOrderListModel) { isConfirm ->
            if (isConfirm) {
                if (baseOrderListModel.indexType == 4) {
                    getContentFragment()?.getCurViewModel()?.cancelOrder(baseOrderListModel)
                } else if (bean.orderType == 9) {
                    getContentFragment()?.getCurViewModel()?.cancelVoucherOrder(baseOrderListModel)
                } else {
                    getContentFragment()?.getCurViewModel()
                        ?.cancelOrderWithTip(baseOrderListModel, StringIds.order_cancel_success)
                }
            }
            trackButtonClick(
                baseOrderListModel,
                if (isConfirm
                ) "\u8ba2\u5355\u53d6\u6d88\u786e\u8ba4\u6846-\u786e\u5b9a\u53d6\u6d88"
                else "\u8ba2\u5355\u53d6\u6d88\u786e\u8ba4\u6846-\u6211\u5728\u60f3\u60f3"
            )
        }
    }

    /**
     * Does nothing when the order has no spell-group data; otherwise the group's own URL decides
     * the page that opens.
     */
    private fun buyGroupAgain(bean: OrderListItemBean) {
        if (bean.spellGroupVO != null) {
            WebProtocolUtils.callTopPage(bean.spellGroupVO.buyGroupAgainUrl)
        }
    }

    /**
     * showPayStatus true opens payment with sourceType 9 and channel 0, carrying both the voucher
     * and order numbers. false opens the voucher order detail, flagged from the voucher type of
     * the first product.
     */
    private fun openVoucherPayment(bean: OrderListItemBean, showPayStatus: Boolean) {
        if (showPayStatus) {
            fragment.navi.openPageWithParams(
                "/app/ui/pay/main/PaymentActivity",
                PaymentViewParams((fragment.activityCtx as BaseFrontOfPaymentActivity<*, *>))
                    .apply {
                        sourceType = 9
                        voucherOrderSn = bean.voucherOrderSn
                        orderSn = bean.orderSn
                        paymentChannel = 0
                        voucherType = getVoucherType3(bean)
                        shopId = bean.shopId
                    })
        } else {
            fragment.navi.openPageWithParams(
                "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                VoucherOrderDetailViewParams(
                    bean.voucherOrderSn,
                    VoucherTracker.isVoucherUnavailable(
                        getVoucherType3(bean)
                    )
                )
            )
        }
    }

    /**
     * Example: an orderType 9 order whose first product has voucherType 2 returns 2. Any other
     * orderType, or an empty product list, returns 0.
     */
    fun getVoucherType3(orderBean: OrderListItemBean): Int {
        if (orderBean.orderType == 9 && CollectionUtils.isNotEmpty(orderBean.productDetailList)) {
            return orderBean.productDetailList[0].voucherType
        }
        return 0
    }

    /**
     * Maps tab index 0, 1 and 2 to fixed labels; any other index, including negative ones, gives
     * an empty string.
     */
    fun getTabName(index: Int): String {
        return when (index) {
            0 -> "\u5168\u90e8"
            1 -> "\u5f85\u8bc4\u4ef7"
            2 -> "\u9000\u6b3e/\u552e\u540e"
            else -> ""
        }
    }

    /**
     * Asks the view model to reload progress for just this one order, keyed by its order number
     * and the row's indexType.
     */
    fun requestOrderProgress(baseOrderListModel: BaseOrderListItemBinderModel) {
        val bean = baseOrderListModel.orderBean ?: return
        getContentFragment()?.getCurViewModel()
            ?.loadProgressOrders(mutableListOf(
                RequestProgressOrderParams(bean.orderSn, baseOrderListModel.indexType)
            ))
    }

    /**
     * Rows without an orderBean report nothing. buttonName may be null and is passed through as
     * is; the order type label comes from getOrderTypeName.
     */
    fun trackButtonClick(baseOrderListModel: BaseOrderListItemBinderModel, buttonName: String?) {
        val bean = baseOrderListModel.orderBean ?: return
        fragment.analy?.reportSegment("order_button_click") {
            it.put("button_name", buttonName)
                .put("order_status", bean.orderViewStatusStr)
                .put("delivery_way", deliveryFormatter.value.getDeliveryName(bean.deliveryType))
                .put("merchants_name", bean.shopName)
                .put("order_total", bean.fixedPrice)
                .put("order_ID", bean.orderSn)
                .put("order_type", getOrderTypeName(baseOrderListModel))
        }
    }

    /**
     * Checks run top to bottom and the first match wins. indexType 4 and 5 come before any
     * orderType check, so indexType 5 with orderType 2 reports the indexType 5 label. If nothing
     * matches, deliveryType 2 picks one label and everything else the default. A missing bean also
     * gets that default.
     */
    private fun getOrderTypeName(baseOrderListModel: BaseOrderListItemBinderModel): String {
        val bean = baseOrderListModel.orderBean ?: return "\u5916\u5356\u8ba2\u5355"
        if (baseOrderListModel.indexType == 4) {
            return "\u5230\u5e97\u652f\u4ed8\u5355"
        }
        if (baseOrderListModel.indexType == 5) {
            return "\u9884\u7ea6\u5355"
        }
        if (bean.orderType == 2) {
            return "\u62fc\u5355\u8ba2\u5355"
        }
        if (bean.orderType == 3) {
            return "\u5b9a\u70b9\u8ba2\u5355"
        }
        if (bean.orderType == 9) {
            return "\u56e2\u8d2d\u5238"
        }
        if (bean.orderType == 5) {
            return "\u8fdc\u8ddd\u79bb\u8ba2\u5355"
        }
        if (bean.orderType == 12) {
            return "PF\u9884\u552e\u8ba2\u5355"
        }
        if (bean.orderType == 1) {
            return "\u79ef\u5206\u5151\u6362"
        }
        return if (bean.deliveryType == 2) {
            "\u81ea\u53d6\u8ba2\u5355"
        } else "\u5916\u5356\u8ba2\u5355"
    }

    /**
     * Presized to the product count, each order product becomes an OrderProductSimpleModel
     * carrying count, id, SKU and tags.
     */
    private fun OrderListItemBean.buildStoreDetailParams() = ArrayList<OrderProductSimpleModel>(
        productDetailList.size
    ).apply {
        var simpleModel: OrderProductSimpleModel
        for (productDetailBean in productDetailList) {
            simpleModel = OrderProductSimpleModel().apply {
                productCount = productDetailBean.productCount
                productId = productDetailBean.productId
                productSkuId = productDetailBean.productSkuId
                tagIds = productDetailBean.productTagIdExt
                // Only products with combo items are marked with combine type 2 and get their
                // combo list converted from the order snapshot; others keep the model defaults.
                if (CollectionUtils.isNotEmpty(productDetailBean.comboItems)) {
                    productCombineType = 2
                    comboItems =
                        CylaRaComboRequestModel.fromOrderSnapshot(productDetailBean.comboItems)
                }
            }
            add(simpleModel)
        }
    }.run {
        // The product list becomes the store page parameters for the order's shop.
        StoreDetailViewParams.Builder(shopId)
        .setProductList(this).builder()
            .apply {
                // The explicit label is needed because inside apply "this" is the built
                // parameters, not the order bean.
                deliveryType = this@buildStoreDetailParams.deliveryType
            }
    }

    /**
     * Rows without an orderBean are ignored entirely, with no action and no tracking. Unknown
     * button types do nothing but still get tracked.
     */
    fun handleButtonClick(
        orderBtn: OrderListBtnDetailModel,
        baseOrderListModel: BaseOrderListItemBinderModel
    ) {
        val bean = baseOrderListModel.orderBean ?: return
        when (orderBtn.btnType) {
            "NAVIGATION" -> openNavigation(bean)
            "CANCEL" -> cancelOrder(baseOrderListModel)
            "PAY" -> openOrderPage(baseOrderListModel, true)
            "REVIEW" -> {
                fragment.navi.openPageWithParams(
                    "/app/ui/order/evaluate/main/EvaluateActivity",
                    EvaluateViewParams(bean.orderSn)
                )
                // The row is recorded after the review page is launched, as openOrderPage does for
                // other paths.
                getContentFragment()?.curClickOrderModel = baseOrderListModel
            }
            "AFTER_SALES" -> openOrderPage(baseOrderListModel, false)
            "BUY_AGAIN" -> buyAgain(bean)
            "INVITE" -> shareSpellGroup(bean)
            "DISCOUNT" -> {
                fragment.navi.openPageWithParams("/app/ui/order/second/SecondOrderShopListActivity",
                    SecondOrderShopListViewParams(bean.orderSn))
            }
            "ADD_ADDRESS", "UPDATE_ADDRESS" -> {
                fragment.navi.openPageWithParams("/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity",
                    FreshModifyOrderAddressViewParams().apply {
                        orderSn = bean.orderSn
                        shopId = bean.shopId
                    })
            }
            "BUY_GROUP_AGAIN" ->buyGroupAgain(bean)
            "DELIVERED", "PICKED_UP" ->confirmOrderReceipt(baseOrderListModel, fragment.activityCtx.getString(orderBtn.btnNameRes))
            else -> {}
        }
        // Runs for every handled type. For CANCEL a second event follows from the dialog callback
        // once the user answers.
        trackButtonClick(baseOrderListModel, orderBtn.buryPointBtnName)
    }

    /**
     * A safe cast: any other host fragment yields null, which turns every view-model-backed action
     * into a no-op.
     */
    private fun getContentFragment(): OrderListContentFragment? {
        return fragment as? OrderListContentFragment
    }

    /**
     * The dialog cannot be dismissed by back or outside tap. The extra description line is left
     * out only for indexType 4 rows.
     */
    private fun showCancelConfirmDialog(
        baseOrderListModel: BaseOrderListItemBinderModel,
        consumer: Consumer<Boolean>
    ) {
        val params = PromptDialogViewParams()
        params.setContentStrRes(StringIds.order_detail_cancel_order_title)
            .setPositiveBtnTextRes(StringIds.order_list_dialog_cancel)
            .setNegativeBtnTextRes(StringIds.string_think_again).setUnCancelable(true)
        if (baseOrderListModel.indexType != 4) {
            params.setDescriptionStrRes(StringIds.order_list_cancel_dialog_content)
        }
        fragment.navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            params
        ) { requestCode, resultCode, data ->
            // 2052：确认，2053：取消
            when (resultCode) {
                // Any result other than these two codes never calls the consumer, so neither
                // cancellation nor the tracking in cancelOrder happens.
                2052 -> consumer.accept(true)
                2053 -> consumer.accept(false)
                else -> {}
            }
        }
    }

    private fun confirmOrderReceipt(
        baseOrderListModel: BaseOrderListItemBinderModel,
        buttonName: String
    ) {
        // Once confirmed, the row is re-fetched through the view model rather than changed
        // locally.
        showConfirmReceiptDialog(buttonName) { confirmed ->
            refreshAfterConfirm(
                baseOrderListModel,
                confirmed
            )
        }
    }

    private fun showConfirmReceiptDialog(
        buttonName: String,
        consumer: Consumer<Boolean>
    ) {
        // Unlike the cancel dialog, only the confirm result calls back; declining leaves the order
        // untouched and sends no callback.
        fragment.navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setDescriptionStrRes(StringIds.confirm_obtain_goods)
                .setContentStrRes(StringIds.confirm_obtain_goods_title)
                .setPositiveBtnText(buttonName)
                .setNegativeBtnTextRes(StringIds.string_think_again)
                .setUnCancelable(true)
        ) { requestCode, resultCode, data ->
            if (resultCode == 2052) {
                consumer.accept(true)
            }
        }
    }

    private fun refreshAfterConfirm(
        baseOrderListModel: BaseOrderListItemBinderModel,
        confirmed: Boolean
    ) {
        // Refreshes just this item from the server side. It needs the content fragment's view
        // model and otherwise does nothing.
        getContentFragment()?.getCurViewModel()?.fetchItemUpdate(baseOrderListModel)
    }

    /**
     * Needs both spell-group data and a content view model; if either is missing, nothing is
     * shared. The share request is built from the group number, the order number and a fixed
     * source value of 5.
     */
    private fun shareSpellGroup(bean: OrderListItemBean) {
        val spellGroupVO = bean.spellGroupVO ?: return
        val curViewModel: OrderListContentViewModel =
            getContentFragment()?.getCurViewModel() ?: return
        AppStartupHelper.shareSpellGroupToWeChat(
            SpellShareRequestParams(
                spellGroupVO.groupSn,
                bean.orderSn,
                5
            ),
            spellGroupVO.activitySn, fragment, curViewModel
        ) { onShareFinished() }
    }

    private fun onShareFinished() {}

    private fun showNavigationSelectDialog(
        lat: String,
        lng: String,
        address: String
    ) {
        // The dialog receives the coordinates as strings, already converted from null to empty by
        // openNavigation.
        fragment.navi.openDialog("/app/ui/order/list/dialog/NavigationSelectFragmentDialog", NavigationSelectViewParams(lat, lng, address))
    }

    /**
     * The detail parameters always start with a second argument of 0. orderType 3 opens the point
     * order detail page, and every other type the normal order detail.
     */
    private fun openOrderDetail(bean: OrderListItemBean, showPayStatus: Boolean) {
        val orderDetailsViewParams =
            OrderDetailsViewParams(bean.orderSn, 0)
        orderDetailsViewParams.isPay = showPayStatus
        if (bean.orderType == 3) {
            fragment.navi.openPageWithParams(
                "/app/ui/order/detail/main/point/PointOrderDetailActivity",
                orderDetailsViewParams
            )
        } else {
            fragment.navi.openPageWithParams(
                "/app/ui/order/detail/main/normal/OrderDetailActivity",
                orderDetailsViewParams
            )
        }
    }

    /**
     * Used for indexType 4 rows; the same showPayStatus flag tells the checkout detail whether to
     * show the paying state.
     */
    private fun openGroupCheckout(bean: OrderListItemBean, showPayStatus: Boolean) {
        fragment.navi.openPageWithParams(
            "/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity",
            GroupCheckoutOrderDetailViewParams()
                .apply {
                    orderSn = bean.orderSn
                    isPay = showPayStatus
                })
    }
}
