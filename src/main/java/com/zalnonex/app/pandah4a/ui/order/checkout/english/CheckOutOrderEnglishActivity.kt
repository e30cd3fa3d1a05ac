/*
 * Runs the English-language checkout screen: it wires view models, a presenter, a UI state object
 * and an action listener, and renders them through a Compose screen. Checkout, payment and error
 * data arrive as LiveData from CheckOutViewModel, and each observer forwards to CheckOutPresenter,
 * which refreshes the shared CheckoutUiState. The presenter, UI state and listener are created
 * lazily, in that order, on first use. On back press, a stored red-packet start time and
 * CheckoutStayPrefs counters decide between leaving and showing a stay dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.analytics.params.MapBuilder
import app.flags.LiveDataCache
import app.popup.reissue.ReissueRedManager
import app.resources3.StringIds
import countdown.CountDownManager
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.SubmitOrderViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.stay.CheckoutStayPrefs
import com.zalnonex.app.pandah4a.ui.order.checkout.stay.entity.CheckoutStayViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup.CheckoutMapViewFragmentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CheckOutOrderEnglishActivity.PATH)
class CheckOutOrderEnglishActivity : BaseCheckoutOrderActivity() {
    /**
     * Passed to the presenter at construction; this activity never reads it directly.
     */
    private val cacheAddressModel: CacheAddressViewModel by viewModels()
    private val submitOrderModel: SubmitOrderViewModel by viewModels()
    /**
     * Holds the red-packet start timestamp in couponRemainingTime and the counters that limit how
     * often the stay dialogs appear.
     */
    private val stayDialogController: CheckoutStayPrefs by lazy { createStayController(this) }
    /**
     * Built on first access from the view model, submit model, view params and cached address
     * model, so it must not be touched before viewParams is available.
     */
    private val checkoutPresenter: CheckOutPresenter by lazy { createCheckoutPresenter(this) }
    /**
     * Obtained from the presenter, so the first access also creates checkoutPresenter. The Compose
     * screen and every presenter refresh share this one instance.
     */
    private val optionsProvider: CheckoutUiState by lazy { createOptionsProvider(this) }
    /**
     * Built by the presenter around optionsProvider, so the first access creates both the
     * presenter and the UI state if they do not exist yet.
     */
    private val shipmentController: CheckOutEnglishActions by lazy { createShipmentController(this) }

    override fun getViewCode(): Int = 20096

    override fun getScreenName(): String = "英文版确认订单页"

    /**
     * Reuses the route path as the checkout type identifier.
     */
    override val checkoutType: String
        get() = PATH

    override fun getViewModelClass(): Class<CheckOutViewModel> = CheckOutViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * Intentionally a no-op here; payment choices reach this screen through
     * getTransformedPaymentLiveData instead.
     */
    override fun onSelectedPayMethodResult(payItemBean: PayItemBean, isGroupSponsor: Boolean?) = Unit

    /**
     * Fires the initial requests, then subscribes each checkout LiveData to a companion handler
     * that passes the data on to the presenter.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.requestAllergenTags()
        viewModel.requestTipOtherMin()
        viewModel.showTemporaryTip()
        viewModel.requestPaymentConfig()
        viewModel.refreshPaymentDefault()
        // The first load also records the red-packet start time that onHandleBackPressed uses
        // later.
        viewModel.getTransformedOrderLiveData().observe(this) {
            onCheckoutLoaded(this, it)
        }
        viewModel.getCheckOutOrderUpdateLiveData().observe(this) {
            onCheckoutChanged(this, it)
        }
        viewModel.getErrorOrderLiveData().observe(this) {
            onCheckoutUpdated(this, it)
        }
        viewModel.getRefreshLiveData().observe(this) {
            handleOrderRefresh(this, it)
        }
        viewModel.getTransformedPaymentLiveData().observe(this) {
            onPaymentBeanChanged(this, it)
        }
        ReissueRedManager.getInstance().nextStage()
    }

    /**
     * Seeds the view model from the launch parameters before the first refresh, so the initial
     * request already carries the remark and allergen choices.
     */
    override fun initView(argsBundle: Bundle) {
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("event_key_member_pay_success")
            .observe(this) {
                onMemberPaySuccess(this, it)
            }

        // The create-order params are built first; putOrderParams later reads a copy of them for
        // analytics.
        viewModel.buildCreateOrderParams()
        viewModel.setFastDeliveryTime(getString(StringIds.delivery_soon))

        // 获取门店备注信息
        val checkOutOrderBean = viewParams.checkOutOrderBean
        if (checkOutOrderBean != null) {
            checkOutOrderBean.shop?.let { shop ->
                val kvBean = AppDataBase.getInstance(this).storeCheckoutDao()
                    .getRemarkByShopId(shop.shopId)
                // The stored remark is applied only when it has content, so an empty entry does
                // not overwrite the view model's remark.
                if (kvBean.hasContent()) {
                    viewModel.setRemark(kvBean)
                }
            }
        }

        // 预选中 过敏源设置 标签
        (viewParams).preSelectedAllergenTags?.let {
            // Wrapped in a new ArrayList so the view model does not hold the parameter's own list.
            viewModel.setAllergenTags(ArrayList(it))
        }
        // 预选中 过敏源设置 附加信息
        viewParams.preCustomAllergenText?.let {
            viewModel.setExtraAllergenInfo(it)
        }
        // 预选中 过敏源设置 过敏信息
        viewParams.preAllergenInfo?.let {
            viewModel.setAllergenInfo(it)
        }
        optionsProvider.bottomState.showVipBadge = viewParams.isShowEnglishSpecialRequest

        // Counts this appearance; CheckoutStayPrefs reads the count to decide later whether
        // dialogs may be shown.
        stayDialogController.incrementPageAppearCount()

        // 二次购订单：同步倒计时
        if (viewParams.orderType == "orderSecondType") {
            CountDownManager.getInstance()
                .getCountDownLiveData("second_order_list_timer_down")
                .observe(this) {
                    onTimerDown(this, it)
                }
        }
        // Requested before setContent, so the Compose tree starts with optionsProvider while the
        // refreshed data is still loading.
        viewModel.refreshCheckOut(true)
        binding.composeView.setContent {
            AppComposeTheme {
                CheckoutEnglishScreen(
                    optionsProvider = optionsOf(this),
                    controller = shipmentControllerOf(this),
                    fragmentManager = supportFragmentManager,
                    mapFragmentFactory = { createMapFragment(this, it) },
                    refreshMapLocation = { refreshMapLocation(this) }
                )
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // The presenter handles results after the base class, working on the same UI state the
        // screen observes.
        checkoutPresenter.onActivityResult(optionsProvider, resultModel)
    }

    override fun onDestroyFirstCall() {
        // Posts 0 so whichever observer listens to this key is told that the checkout page has
        // closed.
        LiveDataCache.getInstance()
            .getLiveData<Int>("key_return_from_checkout")
            .postValue(0)
    }

    override fun onHandleBackPressed() {
        // Sends the quit event before any branching, so it is reported whether or not a dialog
        // follows.
        analy.reportEvent("checkout_quit") {
            putQuitParams(this, it)
        }
        val optBean = viewModel.getCheckOutOrder().orderOpt
        val optRedPacketBean = optBean?.redPacket?.optRedPacket
        // The page closes at once unless the order asks for a back alert and actually carries a
        // red packet.
        if (optBean == null || !optBean.isShowBackRedpacketAlert || optRedPacketBean == null) {
            exitCheckout()
            return
        }
        // couponRemainingTime holds the elapsedRealtime stamp from the first load, not a duration.
        // For example, countdown 60000, stamp 1,000,000 and now 1,020,000 give 60000 − 20000 =
        // 40000 left.
        val remainingTime = optRedPacketBean.redPacketCountDown - (SystemClock.elapsedRealtime() - stayDialogController.couponRemainingTime)
        if (remainingTime > 0) {
            val thresholdValue = optBean.thresholdValue
            // With 40000 left and a thresholdValue of 45000, the expiry dialog (type 2) is shown
            // if its show limit allows. Otherwise the plain dialog (type 1) is tried against its
            // own limit.
            if (remainingTime <= thresholdValue && stayDialogController.shouldShowExpirationDialog(optBean.limitCountDownShowTimes)) {
                showRedPacketDialog(2, remainingTime)
            } else if (stayDialogController.shouldShowCheckoutPage(optBean.noCountDownTimes)) {
                showRedPacketDialog(1)
            } else {
                exitCheckout()
            }
        } else {
            exitCheckout()
        }
    }

    /**
     * Calls the base back handling directly, skipping the dialog checks above. The companion's
     * dialog callback relies on it to leave the page.
     */
    private fun exitCheckout() {
        super.onHandleBackPressed()
    }

    private fun putOrderParams(eventParams: MapBuilder<String, Any?>) {
        // A null copy leads to a null order_type and shipping_time, and address_ornot becomes "0".
        val param = viewModel.getCreateOrderParamCopy()
        val deliveryType = OrderCheckoutHelper.getOptDeliveryId(viewModel.getCheckOutOrder())
        eventParams.put("order_type", param?.orderType)
        eventParams.put("shipping_type", checkoutPresenter.getDeliveryTypeName(deliveryType.toString()))
        eventParams.put("shipping_time", param?.deliveryTime)
        eventParams.put(
            "time_type",
            if (param?.deliveryTime.isNullOrEmpty()) {
                null
            } else {
                // Any digit in deliveryTime picks the scheduled label, otherwise the immediate
                // one. A delivery id of 2 adds the pickup word, and every other id adds the
                // delivery word.
                val timeType = if (param?.deliveryTime?.any { it.isDigit() } == true) {
                    "预约"
                } else {
                    "即时"
                }
                val sendType = if (deliveryType == 2) "自取" else "配送"
                "$timeType$sendType"
            }
        )
        // A missing param or an addressId of 0 both count as having no address.
        eventParams.put("address_ornot", if ((param == null) || (param.addressId == 0L)) "0" else "1")
    }

    // 首次下单运营弹窗
    private fun showRedPacketDialog(dialogType: Int, couponRemainingTime: Long = 0L) {
        val params = CheckoutStayViewParams()
        params.dialogType = dialogType
        // Reads orderOpt.redPacket.optRedPacket without null checks, so callers must first confirm
        // the red packet exists, as onHandleBackPressed does.
        params.couponBean = viewModel.getCheckOutOrder().orderOpt.redPacket.optRedPacket
        params.couponBean.currency = viewModel.getCheckOutOrder().currency
        params.couponRemainingTime = couponRemainingTime
        navi.showDialog(
            "/app/ui/order/checkout/stay/CheckoutStayDialogFragment", params
        ) { _, resultCode, _ ->
            onStayDialogResult(this, resultCode)
        }
        // The show is counted as soon as the dialog is requested; the result callback handles only
        // result codes.
        stayDialogController.onDialogDismissed(dialogType)
        analy.reportEvent("first_order_popup") {
            putPopupParams(this, dialogType, params, it)
        }
    }

    companion object HashType {
        const val PATH = "/app/ui/order/checkout/english/CheckOutOrderEnglishActivity"
        private fun getViewModel(activity: CheckOutOrderEnglishActivity): CheckOutViewModel = activity.viewModel
        private fun getSubmitOrderModel(activity: CheckOutOrderEnglishActivity): SubmitOrderViewModel = activity.submitOrderModel
        private fun getViewParams(activity: CheckOutOrderEnglishActivity): CreateOrderViewParams = activity.viewParams
        private fun getCacheAddressModel(activity: CheckOutOrderEnglishActivity): CacheAddressViewModel = activity.cacheAddressModel
        private fun shipmentControllerOf(activity: CheckOutOrderEnglishActivity): CheckOutEnglishActions = activity.shipmentController
        private fun presenterOf(activity: CheckOutOrderEnglishActivity): CheckOutPresenter = activity.checkoutPresenter
        private fun optionsOf(activity: CheckOutOrderEnglishActivity): CheckoutUiState = activity.optionsProvider
        /**
         * Forwards each countdown tick to the submit model and ignores null values.
         */
        private fun onTimerDown(boxedItem: CheckOutOrderEnglishActivity, value: Long?) {
            if (value != null) {
                boxedItem.submitOrderModel.updateCountdownSeconds(value)
            }
        }

        private fun onMemberPaySuccess(activity: CheckOutOrderEnglishActivity, isSuccess: Boolean?) {
            getViewModel(activity).resetMemberAndRedPacket()
        }

        private fun putQuitParams(activity: CheckOutOrderEnglishActivity, eventParams: MapBuilder<String, Any?>) {
            activity.putOrderParams(eventParams)
        }

        /**
         * One result code clears the red packet selection and the other leaves the page; every
         * other code is ignored.
         */
        private fun onStayDialogResult(activity: CheckOutOrderEnglishActivity, resultCode: Int) {
            when (resultCode) {
                2119 -> getViewModel(activity).clearRedPacketSelection()
                2053 -> activity.exitCheckout()
            }
        }

        private fun putPopupParams(
            activity: CheckOutOrderEnglishActivity,
            dialogType: Int,
            params: CheckoutStayViewParams,
            eventParams: MapBuilder<String, Any?>,
        ) {
            activity.putOrderParams(eventParams)
            eventParams.put("popup_type", dialogType.toString())
            // Uses the same couponBean that was handed to the dialog, so the reported id matches
            // the one shown.
            eventParams.put("red_packet_id", params.couponBean.redPacketId)
        }

        private fun handleOrderRefresh(activity: CheckOutOrderEnglishActivity, it: Unit?) {
            presenterOf(activity).resetRetryFlag()
        }

        private fun onPaymentBeanChanged(activity: CheckOutOrderEnglishActivity, it: OrderPaymentBean) {
            presenterOf(activity).refreshTipBinder(optionsOf(activity))
        }

        private fun createStayController(activity: CheckOutOrderEnglishActivity): CheckoutStayPrefs = CheckoutStayPrefs(activity)

        private fun createCheckoutPresenter(activity: CheckOutOrderEnglishActivity): CheckOutPresenter =
            CheckOutPresenter(
                activity = activity,
                viewModel = getViewModel(activity),
                submitOrderModel = getSubmitOrderModel(activity),
                viewParams = getViewParams(activity),
                cacheAddressModel = getCacheAddressModel(activity)
            )

        /**
         * A missing location becomes (0.0, 0.0) and is passed to the fragment as real coordinates.
         */
        private fun createMapFragment(activity: CheckOutOrderEnglishActivity, index: Int): Fragment {
            val (lat, lng) = optionsOf(activity).location ?: (0.0 to 0.0)
            return activity.navi.buildFragment(
                "/app/ui/order/create/main/component/header/child/pickup/CheckoutMapViewFragment",
                CheckoutMapViewFragmentViewParams(true, lat, lng)
            )
        }

        private fun refreshMapLocation(activity: CheckOutOrderEnglishActivity) {
            presenterOf(activity).handlePayment(optionsOf(activity))
        }

        private fun onCheckoutLoaded(activity: CheckOutOrderEnglishActivity, it: CheckOutOrderBean) {
            // Stamps the start time only once: it stays 0 until the first load that carries a red
            // packet, and later loads leave it unchanged.
            if (stayDialogController(activity).couponRemainingTime == 0L) {
                val optBean = getViewModel(activity).getCheckOutOrder().orderOpt
                val optRedPacketBean = optBean?.redPacket?.optRedPacket
                if (optRedPacketBean != null) {
                    stayDialogController(activity).couponRemainingTime = SystemClock.elapsedRealtime()
                }
            }
            presenterOf(activity).refreshCheckoutState(optionsOf(activity))
        }

        private fun onCheckoutChanged(activity: CheckOutOrderEnglishActivity, it: CheckOutOrderBean) {
            presenterOf(activity).refreshCheckout(optionsOf(activity))
        }

        private fun onCheckoutUpdated(activity: CheckOutOrderEnglishActivity, it: CheckOutOrderBean) {
            // The error bean is handed to the presenter as is; the UI state is not passed here.
            presenterOf(activity).handleOrderError(it)
        }

        private fun stayDialogController(activity: CheckOutOrderEnglishActivity): CheckoutStayPrefs = activity.stayDialogController

        private fun createOptionsProvider(activity: CheckOutOrderEnglishActivity): CheckoutUiState =
            presenterOf(activity).createUiState()

        private fun createShipmentController(activity: CheckOutOrderEnglishActivity): CheckOutEnglishActions =
            presenterOf(activity).createListener(optionsOf(activity))
    }
}
