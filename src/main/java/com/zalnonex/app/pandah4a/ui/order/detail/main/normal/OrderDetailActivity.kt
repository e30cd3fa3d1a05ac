/*
 * Shows one delivery order's details. The view model's order live data drives processOrderDetail,
 * which resets the countdown timers, builds the sliding bottom panel once, passes the bean to
 * dispatchByStatus, and binds the pay bar and the floating cards above the panel. The overridden
 * OrderStatusHandler callbacks decide whether the map fragment is shown or hidden, which state the
 * panel is scheduled to, and whether the view model's refresh timer runs. The floating cards take
 * their bottom margins from the panel's computed height and are recomputed on every layout change
 * of the panel root. Back navigation returns a result flagging whether the order status changed
 * since the first load, and onDestroyFirstCall stops the timers and detaches the slide listener.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.CheckoutGuardTracker
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.AppNoticeOpenTipDialogFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.NotificationOpenHintHelper
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.map.OrderDetailMapFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.map.OrderDetailMapViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryLocationBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailSharedInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams
import com.zalnonex.app.pandah4a.ui.order.second.entity.SecondOrderShopListViewParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.flags.LiveDataCache
import app.flags.LoginManager
import countdown.CountDownManager
import scheduler.TaskScheduler
import exposure.trackExposure
import app.config2.PropertiesConfig
import app.provider.ComponentLocator
import app.order.detail.OrderDetailHelper
import order.detail.widget.OrderDetailPanel
import order.detail.widget.bindRoot
import order.detail.status.OrderStatusHandler
import app.orderdetail2.OrderModel
import order.detail.OrderDetailPanelListener
import app.react.navigation.ReactPageNavigator
import res.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.udesk.UDeskNavigator
import customservice.CustomServiceCountdown
import app.share.ShareHelper
import storenav.StoreNavigator
import app.util3.ImageLoadUtils
import app.util3.StatusBarUtil
import app.web.WebNavigator
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils

/**
 * [订单详情页]
 */
@Route(path = OrderDetailActivity.PATH)
class OrderDetailActivity : BaseFrontOfPaymentActivity<OrderDetailsViewParams, OrderDetailViewModel>(), OrderStatusHandler {


    companion object {
        const val PATH = "/app/ui/order/detail/main/normal/OrderDetailActivity"
    }

    /**
     * Builds the map fragment through navi, seeded with the view model's current map model. Its
     * status click opens a progress dialog with the loaded order's process list, shown through the
     * fragment's own navi. The fragment is returned without being attached; showMapFragment runs
     * the transaction that adds it.
     */
    private fun createMapFragment(): OrderDetailMapFragment {
        val b = navi.buildFragment(
            "/app/ui/order/detail/main/map/OrderDetailMapFragment",
            OrderDetailMapViewParams(viewModel.getMapModel())
        ) as OrderDetailMapFragment
        b.mapClickListener = object : OrderDetailMapFragment.OrderStatusClickListener {
            override fun onStatusClick() {
                // Before any order has loaded, a status click does nothing.
                val orderBean = viewModel.getOrderLiveData().value ?: return
                b.navi.showDialog(
                    "/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment",
                    OrderProgressViewParams(orderBean.orderInfo.orderProcessList)
                )
            }
        }
        return b
    }

    /**
     * Stays null until the first showMapFragment call creates it. After that, the same instance is
     * hidden and shown rather than added again.
     */
    private var mapFragment: OrderDetailMapFragment? = null
    /**
     * Created on the first order in initSlidingPanel. Every margin updater returns early while
     * this is null.
     */
    private var bottomSheetHelper: OrderDetailPanel? = null
    /**
     * Ensures the safe-delivery exposure event fires once per activity instance, although
     * bindSafeDelivery runs on every order refresh.
     */
    private var safeDeliveryTracked = false
    /**
     * Registered as a slide listener in initListener and removed in onDestroyFirstCall. It also
     * receives scheduled panel states and the bottom margin that makes room for the pay bar.
     */
    private val slidingPanelController by lazy { OrderDetailPanelListener(this) }
    /**
     * Keyed countdown store. clearTimers cancels the "key_custom_service" and "key_wait_pay"
     * entries; the second-order timer uses its own key.
     */
    private val dataCache by lazy { CountDownManager.getInstance() }

    /**
     * -1 means no status recorded yet. trackFirstLoad sets it from the first order, and
     * isOrderStatusChanged compares against it.
     */
    private var lastOrderViewStatus = -1

    /**
     * Created on first use. onResume checks the review timeout and onPause cancels it.
     */
    private val evaluationHelper by lazy { InAppReviewHelper(activityCtx as BaseActivity<*, *>) }
    private val noticeDialogHelper by lazy { NotificationOpenHintHelper() }

    /**
     * Runs before each order rebind, so countdowns restart from the new data, and again on
     * destroy.
     */
    private fun clearTimers() {
        dataCache.cancel("key_custom_service")
        dataCache.cancel("key_wait_pay")
    }

    /**
     * The card shows only when timeoutIconView is 1 and the panel is not expanded. The text is set
     * even while the card is hidden, and it is null when merchantService is missing.
     */
    private fun bindOvertimeCompensation(bean: NormalOrderDetailBean) {
        val show = bean.merchantService?.timeoutIconView == 1 &&
            getOrderDetailBinding().slidingOrderDetail.panelState != SlidingUpPanelLayout.PanelState.EXPANDED
        ViewUtils.setViewsVisibleIf(show, getOrderDetailBinding().cvOvertimeCompensation)
        getOrderDetailBinding().tvOvertimeCompensation.text = bean.merchantService?.serviceName
    }

    /**
     * The card shows only for prioritized orders while the panel is not expanded. A memberLevel
     * above 0 puts the matching VIP logo at the start of the text; 0 or less passes resource 0,
     * which clears the drawable.
     */
    private fun bindPrioritizeCallingRiders(bean: NormalOrderDetailBean) {
        val isExpanded = getOrderDetailBinding().slidingOrderDetail.panelState ==
            SlidingUpPanelLayout.PanelState.EXPANDED
        val show = isPrioritizeOrder(bean) && !isExpanded
        ViewUtils.setViewsVisibleIf(show, getOrderDetailBinding().cvPrioritizeCallingRiders)
        val memberIcon = if (bean.memberLevel > 0) {
            OrderCheckoutHelper.getVipLogoRes(bean.memberLevel)
        } else {
            0
        }
        getOrderDetailBinding().tvPrioritizeCallingRiders.setCompoundDrawablesRelativeWithIntrinsicBounds(memberIcon, 0, 0, 0)
    }

    /**
     * Shows the safe-delivery card under the same not-expanded rule, reports its first exposure,
     * and wires a click that reports the tap and opens the safe-delivery dialog.
     */
    private fun bindSafeDelivery(bean: NormalOrderDetailBean) {
        val isExpanded = getOrderDetailBinding().slidingOrderDetail.panelState ==
            SlidingUpPanelLayout.PanelState.EXPANDED
        val show = isSafeDeliveryVisible(bean) && !isExpanded
        ViewUtils.setViewsVisibleIf(show, getOrderDetailBinding().cvSafeDelivery)

        // These values fall back to empty strings when the shop id or order number is missing. The
        // click lambda captures them, so a tap reports the values of the most recently bound bean.
        val merchantId = bean.productInfo?.shopId?.toString().orEmpty()
        val orderSn = bean.orderInfo?.orderSn.orEmpty()
        val countryCode = bean.orderInfo?.countryCode
        // Exposure is reported only when the card is actually shown, and only once, guarded by
        // safeDeliveryTracked.
        if (show && !safeDeliveryTracked) {
            safeDeliveryTracked = true
            CheckoutGuardTracker.trackOrderDetailGuardExposure(
                analy,
                merchantId,
                orderSn,
                countryCode
            )
        }
        // Each bind replaces the previous listener, so only one click handler is active at a time.
        getOrderDetailBinding().cvSafeDelivery.setOnClickListener {
            CheckoutGuardTracker.trackOrderDetailGuardClick(
                analy,
                merchantId,
                orderSn,
                countryCode
            )
            // The dialog receives the merchant id, the literal "2" and the country code as
            // resolved by CheckoutGuardTracker.
            navi.showDialog(
                "/app/ui/order/checkout/safedelivery/SafeDeliveryDialogFragment",
                SafeDeliveryViewParams(
                    merchantId,
                    "2",
                    CheckoutGuardTracker.resolveCountryCode(countryCode)
                )
            )
        }
    }

    /**
     * Formats totalDiscount in the order's currency. The SpannableString carries no spans.
     */
    private fun buildTotalDiscountText(bean: NormalOrderDetailBean): SpannableString {
        val priceInfo = bean.priceInfo
        val totalDiscount = PriceFormatter.format(bean.currency, priceInfo.totalDiscount)
        return SpannableString(totalDiscount)
    }

    /**
     * The weather card shows only when both the icon URL and its description have content. The
     * icon loads through the activity-scoped loader from ComponentLocator.
     */
    private fun bindWeather(bean: NormalOrderDetailBean) {
        val orderInfo = bean.orderInfo
        if (orderInfo.weatherIcon.hasContent() && orderInfo.weatherIconDesc.hasContent()) {
            ViewUtils.setViewsVisible(getOrderDetailBinding().cvWeather)
            ComponentLocator.getInstance().forActivity(this).load(orderInfo.weatherIcon).into(getOrderDetailBinding().ivWeather)
            getOrderDetailBinding().tvWeather.text = orderInfo.weatherIconDesc
        } else {
            ViewUtils.setViewsGone(getOrderDetailBinding().cvWeather)
        }
    }

    /**
     * Builds the panel over the scroll view and the sliding layout, binds it to this activity and
     * the view model, and sets up its widgets. Only initSlidingPanel calls this, and only once.
     */
    private fun createBottomSheetHelper() = OrderDetailPanel(
        getOrderDetailBinding().nsvOrder,
        getOrderDetailBinding().slidingOrderDetail
    ).apply {
        bind(this@OrderDetailActivity, viewModel)
        setUpWidgets()
    }

    /**
     * The banner sits 29dp above the panel's computed height. For example, a 600px panel at
     * density 2 gives 600 + 58 = 658px.
     */
    private fun updateInviteBannerMargin() {
        if (bottomSheetHelper == null) {
            return
        }

        val params = getOrderDetailBinding().ivInviteBanner.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.bottomMargin = (bottomSheetHelper?.computePanelHeight() ?: 0) + dpToPx(29f)
            getOrderDetailBinding().ivInviteBanner.layoutParams = params
        }
    }

    /**
     * The overtime card sits 18dp below the panel top, lifted by the weather card's height plus
     * 8dp when weather is visible. For example, with a 600px panel at density 3 and a visible 96px
     * weather card: 600 - 54 + 96 + 24 = 666px.
     */
    private fun updateOvertimeMargin() {
        if (bottomSheetHelper == null) {
            return
        }

        val params = getOrderDetailBinding().cvOvertimeCompensation.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.bottomMargin = (bottomSheetHelper?.computePanelHeight() ?: 0) - dpToPx(18f) +
                if (getOrderDetailBinding().cvWeather.visibility == View.VISIBLE) getOrderDetailBinding().cvWeather.height + dpToPx(8f) else 0
            getOrderDetailBinding().cvOvertimeCompensation.layoutParams = params
        }
    }

    /**
     * Returns false until a first status is recorded. After that it is true whenever the current
     * status differs, including when no order detail is present.
     */
    private fun isOrderStatusChanged() =
        lastOrderViewStatus != -1 &&
            viewModel.getOrderDetail()?.orderInfo?.orderViewStatus != lastOrderViewStatus

    /**
     * Uses the same formula as the overtime card. The two never show together, because
     * isPrioritizeOrder requires timeoutIconView to differ from 1 while the overtime card requires
     * it to equal 1.
     */
    private fun updatePrioritizeMargin() {
        if (bottomSheetHelper == null) {
            return
        }

        val params =
            getOrderDetailBinding().cvPrioritizeCallingRiders.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.bottomMargin = (bottomSheetHelper?.computePanelHeight() ?: 0) - dpToPx(18f) +
                if (getOrderDetailBinding().cvWeather.visibility == View.VISIBLE) getOrderDetailBinding().cvWeather.height + dpToPx(8f) else 0
            getOrderDetailBinding().cvPrioritizeCallingRiders.layoutParams = params
        }
    }

    /**
     * The refresh button ignores the weather card and always sits at the base offset of panel
     * height minus 18dp.
     */
    private fun updateRefreshMargin() {
        if (bottomSheetHelper == null) {
            return
        }

        val params = getOrderDetailBinding().cvRefresh.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.bottomMargin = (bottomSheetHelper?.computePanelHeight() ?: 0) - dpToPx(18f)
            getOrderDetailBinding().cvRefresh.layoutParams = params
        }
    }

    /**
     * The weather card shares the refresh button's base offset. The cards that stack above it add
     * its height back.
     */
    private fun updateWeatherMargin() {
        if (bottomSheetHelper == null) {
            return
        }

        val params = getOrderDetailBinding().cvWeather.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.bottomMargin = (bottomSheetHelper?.computePanelHeight() ?: 0) - dpToPx(18f)
            getOrderDetailBinding().cvWeather.layoutParams = params
        }
    }

    /**
     * Stacks the safe-delivery card above the others in 40dp steps (32dp card plus 8dp gap). For
     * example, at density 2 with a 600px panel: base 564, plus 80 with weather gives 644, plus 80
     * more with the overtime or priority card gives 724. The steps follow the data flags, not the
     * cards' current visibility.
     */
    private fun updateSafeDeliveryMargin() {
        if (bottomSheetHelper == null) {
            return
        }

        val params = getOrderDetailBinding().cvSafeDelivery.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            val height = dpToPx(32f) + dpToPx(8f)
            var bottom = (bottomSheetHelper?.computePanelHeight() ?: 0) - dpToPx(18f)
            if (hasWeatherInfo()) {
                bottom += height
            }
            params.bottomMargin = if (hasMerchantTimeout() || hasPriorityOrder()) {
                bottom + height
            } else {
                bottom
            }
            getOrderDetailBinding().cvSafeDelivery.layoutParams = params
        }
    }

    /**
     * Ignored while the view model reports a spell group or before an order loads. isHpf 2 opens
     * the default store through StoreNavigator; otherwise the store detail page opens for the
     * order's shopId.
     */
    private fun onStoreNameClick() {
        if (viewModel.hasSpellGroup()) return
        val orderInfoBean = viewModel.getOrderLiveData().value ?: return
        val orderProduct = orderInfoBean.productInfo
        val orderInfo = orderInfoBean.orderInfo
        if (orderInfo.isHpf == 2) {
            StoreNavigator.openDefaultStore(this, viewModel)
        } else {
            navi.openPageWithParams(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(orderProduct.shopId).builder()
            )
        }
        trackButtonClick("商家名")
    }

    /**
     * These public checks read the view model's current detail and return false when none is
     * loaded.
     */
    fun hasMerchantTimeout() =
        viewModel.getOrderDetail()?.merchantService?.timeoutIconView == 1

    fun hasPriorityOrder() =
        viewModel.getOrderDetail()?.let(::isPrioritizeOrder) ?: false

    fun hasSafeDelivery() = viewModel.getOrderDetail()?.let(::isSafeDeliveryVisible) ?: false

    fun hasWeatherInfo(): Boolean {
        val orderInfo = viewModel.getOrderDetail()?.orderInfo ?: return false
        return orderInfo.weatherIcon.hasContent() && orderInfo.weatherIconDesc.hasContent()
    }

    /**
     * True only for priority delivery without an overtime icon, so the priority and overtime cards
     * are mutually exclusive.
     */
    private fun isPrioritizeOrder(bean: NormalOrderDetailBean): Boolean {
        val deliveryInfo = bean.deliveryInfo
        if (deliveryInfo != null && deliveryInfo.isPriorityOrder) {
            val merchantService = bean.merchantService
            return merchantService == null || merchantService.timeoutIconView != 1
        }
        return false
    }

    /**
     * Hidden when the config switch is off, when deliveryType is 2, or when the status is one of
     * 0, 7, 8, 9, 10, 11 or 15. A missing orderInfo yields a null status, which passes every
     * inequality, so the card counts as visible.
     */
    private fun isSafeDeliveryVisible(bean: NormalOrderDetailBean): Boolean {
        if (!PropertiesConfig.isShowSafeDeliveryText()) {
            return false
        }
        if (bean.orderInfo?.deliveryType == 2) {
            return false
        }
        val status = bean.orderInfo?.orderViewStatus
        return status != 7 && status != 8 && status != 9 && status != 10 &&
            status != 15 && status != 0 && status != 11
    }

    /**
     * Chooses the status bar icon style from a boolean resource, pads the status bar view, and
     * passes colour 0 with 0f to the status bar colour setter.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        val isDark = resources.getBoolean(R.bool.order_detail_dark_mode)
        StatusBarUtil.setActivityLightStatusBarIcons(this, isDark)
        StatusBarUtil.setStatusBarPadding(views.findView(R.id.v_status_bar))
        StatusBarUtil.setActivityStatusBarColor(this, 0, 0f)
    }

    override fun getContentViewResId(): Int = R.layout.activity_order_detail

    override fun getScreenName(): String = "外卖订单详情"

    override fun getViewCode(): Int = 20108

    override fun getViewModelClass(): Class<OrderDetailViewModel> = OrderDetailViewModel::class.java

    /**
     * Routes these ids to onViewClick and attaches the panel controller as a slide listener.
     */
    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(
            R.id.rl_second_down,
            R.id.iv_back_qi_yu,
            R.id.iv_title_return,
            R.id.iv_title_customer_service,
            R.id.tv_go_pay,
            R.id.iv_title_red_packet,
            R.id.iv_invite_banner,
            R.id.cv_refresh,
            R.id.cv_overtime_compensation
        )
        getOrderDetailBinding().slidingOrderDetail.addPanelSlideListener(slidingPanelController)
    }

    /**
     * Sets the top margin, then tracks exposure of the red-packet title icon.
     */
    override fun initView(argsBundle: Bundle) {
        applyTopMargin()
        getOrderDetailBinding().ivTitleRedPacket.trackExposure {
            it["module_name"] = "拼手气订单详情页icon"
        }
    }

    /**
     * Puts the scroll view's top edge at the status bar height plus 44dp.
     */
    private fun applyTopMargin() {
        val marginLayoutParams =
            getOrderDetailBinding().nsvOrder.layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParams?.topMargin = StatusBarUtil
            .getStatusBarHeight(this)
            .let { it + dpToPx(44f) }
    }

    /**
     * Wires the live-data observers and starts the first order load. Errors route to
     * handleEmptyOrder. Task and banner updates only refresh the panel's delivery section, which
     * does nothing before the panel exists.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.getOrderLiveData().observe(this, ::processOrderDetail)
        viewModel.getErrorLiveData().observe(this) {
            handleEmptyOrder()
        }
        viewModel.getTaskDetailLiveData().observe(this) {
            bottomSheetHelper?.refreshDelivery()
        }
        viewModel.getBannerLiveData().observe(this) {
            bottomSheetHelper?.refreshDelivery()
        }
        viewModel.refreshOrderDetail()
        viewModel.getShareInfoLiveData().observe(this, ::processShowShared)
        viewModel.getDeliveryLocationLiveData().observe(this, ::processUpdateDeliveryLocation)

        // An unread-message event refetches IM info. An app-evaluation event passes its string to
        // evaluateOrderIfNeeded with the value 2.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_un_read_msg_num", Int::class.java)
            .observe(this) {
                viewModel.fetchImInfo()
            }
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_app_evaluation", String::class.java)
            .observe(this) {
                OrderDetailHelper.evaluateOrderIfNeeded(
                    this,
                    evaluationHelper,
                    2,
                    it
                )
            }
    }

    /**
     * The first call creates the panel, loads its fees, hooks margin recomputation, registers the
     * panel as a slide listener and sets a white covered fade colour. Every call then presents a
     * fresh OrderModel built from the bean.
     */
    private fun initSlidingPanel(bean: NormalOrderDetailBean) {
        if (bottomSheetHelper == null) {
            bottomSheetHelper = createBottomSheetHelper()
            bottomSheetHelper?.refreshFee()
            // Recomputing all six margins on each layout change of the panel root keeps the
            // floating cards attached to the panel's edge as its height changes.
            bottomSheetHelper?.bindRoot()?.root?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateInviteBannerMargin()
                updateWeatherMargin()
                updateOvertimeMargin()
                updatePrioritizeMargin()
                updateSafeDeliveryMargin()
                updateRefreshMargin()
            }
            getOrderDetailBinding().slidingOrderDetail.addPanelSlideListener(bottomSheetHelper!!)
            getOrderDetailBinding().slidingOrderDetail.setCoveredFadeColor(
                ContextCompat.getColor(
                    this,
                    R.color.c_ffffff
                )
            )
        }
        bottomSheetHelper?.present(OrderModel(bean))
    }

    /**
     * While CustomServiceCountdown is running, starts a 600,000 ms countdown that ticks every 1000
     * ms. At 0 or below, it hides the icon and resets the countdown. Because this runs on every
     * order bind and on every resume, each call restarts the full ten minutes. The icon's
     * visibility follows the running flag.
     */
    private fun startCustomServiceCountdown() {
        val udeskStatus = CustomServiceCountdown.getInstance().isRunning
        if (udeskStatus) {
            val countTime = dataCache.get("key_custom_service")
            dataCache.start("key_custom_service", 600 * 1000L, 1000)
            countTime.observe(this) {
                if (it <= 0) {
                    views.setVisible(false, R.id.iv_back_qi_yu)
                    CustomServiceCountdown.getInstance().reset()
                }
            }
        }
        views.setVisible(udeskStatus, R.id.iv_back_qi_yu)
    }

    /**
     * Starts a millisecond countdown from the order's secondCountDown value. A missing or
     * non-positive value hides the entry and its tip. Each tick updates the text, and the tip
     * shows only while 1 to 120000 ms remain: 90000 shows it, 300000 does not.
     */
    private fun startSecondCountdown(bean: NormalOrderDetailBean) {
        val secondCountDown = bean.orderInfo?.secondCountDown ?: 0
        val tvSecondTips = views.findView(R.id.tv_second_tips) as TextView
        if (secondCountDown <= 0) {
            views.setVisible(false, R.id.rl_second_down)
            ViewUtils.setViewsGone(tvSecondTips)
        } else {
            views.setVisible(true, R.id.rl_second_down)
            val countTime = dataCache.get("second_order_list_timer_down")
            dataCache.start("second_order_list_timer_down", secondCountDown.toLong(), 1000)
            countTime.observe(this) { time ->
                if (time <= 0) {
                    views.setVisible(false, R.id.rl_second_down)
                }
                views.setText(R.id.tv_second_down, TimeFormatUtils.formatCountDown(time))
                ViewUtils.setViewsVisibleIf(time in 1L..120000L, tvSecondTips)
            }
        }
    }

    /**
     * The order of steps matters. trackFirstLoad records the first status before anything else
     * runs, the map model is refreshed before the status handling that may show the map, and the
     * timers are cleared before they restart.
     */
    private fun processOrderDetail(bean: NormalOrderDetailBean) {
        trackFirstLoad(bean)

        viewModel.updateMapModel(bean)

        clearTimers()
        initSlidingPanel(bean)
        startSecondCountdown(bean)
        startCustomServiceCountdown()

        dispatchByStatus(bean)

        // Opens payment once if the page was launched for payment.
        handlePayResult(bean)

        // 底部支付中间栏
        bindPayBottom(bean)

        // 邀请好友
        bindInviteBanner(bean)

        // 超时赔付
        bindOvertimeCompensation(bean)

        bindPrioritizeCallingRiders(bean)
        bindSafeDelivery(bean)
        bindWeather(bean)
    }

    /**
     * The red-packet icon is visible exactly when share info exists.
     */
    private fun processShowShared(bean: OrderDetailSharedInfoBean?) {
        views.setVisible(bean != null, R.id.iv_title_red_packet)
    }


    /**
     * Ignored until an order is loaded. A status change reported with the location triggers a full
     * refresh, and the driver position is applied immediately in either case.
     */
    private fun processUpdateDeliveryLocation(
        bean: OrderDetailDeliveryLocationBean,
    ) {
        val detailBean: NormalOrderDetailBean = viewModel.getOrderLiveData().value ?: return
        if (bean.orderViewStatus != detailBean.orderInfo.orderViewStatus) {
            viewModel.refreshOrderDetail()
        }
        updateDriverLocation(bean)
    }

    /**
     * Does nothing before an order is loaded.
     */
    private fun trackButtonClick(buttonName: String) {
        val orderBean = viewModel.getOrderLiveData().value ?: return
        OrderDetailHelper.trackOrderButtonClick(orderBean, buttonName, this)
    }

    /**
     * Reports the click to the tracking SDK, then branches on the view id. The order-dependent
     * branches return early when no order is loaded.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(OrderDetailActivity::class.java, view)
        when (view.id) {
            R.id.rl_second_down -> {
                val order = viewModel.getOrderLiveData().value ?: return
                val orderSecond = order.orderInfo
                navi.openPageWithParams(
                    "/app/ui/order/second/SecondOrderShopListActivity",
                    SecondOrderShopListViewParams(orderSecond?.orderSn)
                )
                trackButtonClick("限时多单优惠")
            }
            R.id.iv_back_qi_yu -> {
                UDeskNavigator.openDefaultUrl(this)
                trackButtonClick("客服ico")
            }
            R.id.iv_title_return -> {
                handleBack()
            }
            R.id.iv_title_customer_service -> {
                onCustomerServiceClick()
            }
            R.id.tv_go_pay -> {
                val orderInfo = viewModel.getOrderLiveData().value ?: return
                trackButtonClick("去支付")
                OrderDetailHelper.goToPayment(this, orderInfo)
            }
            R.id.iv_title_red_packet -> {
                onRedPacketClick()
            }
            R.id.iv_invite_banner -> {
                onInviteBannerClick()
            }
            R.id.cv_refresh -> {
                viewModel.refreshOrderDetail()
            }
            R.id.tv_store_name -> {
                onStoreNameClick()
            }
            R.id.cv_overtime_compensation -> {
                val bean = viewModel.getOrderDetail()
                // Opens the React overtime-compensation page, passing requireLogin=1 and the order
                // number in the path.
                ReactPageNavigator.openReactOn(this, "overtimeCompensation?requireLogin=1&orderSn=${bean?.orderInfo?.orderSn}")
            }
            else -> {
                // do nothing here
            }
        }
    }

    /**
     * Delivery types accepted by isValidDeliveryType open the support web view with the loaded
     * URL, businessType 3, serviceType 2 and the order's number, creation time and status text.
     * Other types report the order through OrderDetailHelper. The click is tracked in both cases.
     */
    private fun onCustomerServiceClick() {
        val bean: NormalOrderDetailBean = viewModel.getOrderLiveData().value ?: return
        if (StoreNavigator.isValidDeliveryType(bean.orderInfo.isHpf)) {
            viewModel.loadUDeskUrl().observe(this) { urlBean ->
                val viewParams = UDeskViewParams()
                viewParams.url = urlBean.url
                viewParams.businessType = 3
                viewParams.serviceType = 2
                val orderParams = UDeskOrderParams()
                orderParams.orderSn = bean.orderInfo?.orderSn
                orderParams.orderCreateTime = bean.orderInfo?.createTimeStr
                orderParams.orderStatusString = bean.orderInfo?.orderViewStatusStr
                viewParams.orderParams = orderParams
                navi.openPageWithParams("/app/ui/other/udesk/UDeskWebViewActivity", viewParams)
            }
        } else {
            OrderDetailHelper.reportOrderDetail(this, bean.orderInfo?.orderSn)
        }
        trackButtonClick("客服icon")
    }

    /**
     * Source 1 goes to the home container; every other source finishes with the refresh result.
     */
    private fun handleBack() {
        when (viewParams.source) {
            0 -> {
                finishWithRefresh()
            }
            1 -> {
                AppStartupHelper.goHomeContainer(this)
            }
            else -> {
                finishWithRefresh()
            }
        }
    }

    /**
     * Opens the banner's link and reports a resource click at location 0.
     */
    private fun onInviteBannerClick() {
        val orderBean = viewModel.getOrderLiveData().value ?: return
        WebNavigator.openWebView(this, orderBean.orderInfo?.bannerInfo?.bannerLinkUrl)
        analy.trackEvent("resource_click") {
            it.put("resource_area", "推荐有奖icon")
                .put("resource_name", "推荐有奖")
                .put("location", 0)
        }
    }

    /**
     * Opens the share dialog only when share info is loaded, copying its content, title, icon and
     * URL. The click is tracked even when no dialog opens.
     */
    private fun onRedPacketClick() {
        viewModel.getShareInfoLiveData().value?.let {
            AnalyticsEvents.trackResourceClick(this, "拼手气icon", "红包分享")
            val sharePacketBean = SharePacketBean()
            sharePacketBean.inviteContent = it.shareContent
            sharePacketBean.inviteTitle = it.shareTitle
            sharePacketBean.shareIconImgUrl = it.shareIconImg
            sharePacketBean.inviteUrl = it.shareUrl
            ShareHelper.openShareDialogWithTitle(
                this,
                sharePacketBean,
                R.string.order_shared_dialog_title
            )
        }
        trackButtonClick("红包ico")
    }

    /**
     * Forwards the result to every attached fragment. Then it refreshes the order if the user is
     * logged in, and sends them to the home container otherwise.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)

        supportFragmentManager.fragments.forEach {
            it.onActivityResult(resultModel.requestCode, resultModel.resultCode, resultModel.resultIntent)
        }
        if (LoginManager.getInstance().isLogin()) {
            viewModel.refreshOrderDetail()
        } else {
            AppStartupHelper.goHomeContainer(this)
        }
    }

    /**
     * New orders show no map, and hideMapFragment schedules the panel to expand.
     */
    override fun onStatusNew(orderBean: NormalOrderDetailBean) {
        hideMapFragment()
    }


    /**
     * Keeps the order refreshing and collapses the panel on the first load only. The map appears
     * after 600 ms, and only if the activity is still active at that point.
     */
    override fun onStatusOther(orderBean: NormalOrderDetailBean) {
        viewModel.startRefreshTimer()

        if (viewModel.isFirstLoad()) {
            slidingPanelController.scheduleForState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }

        TaskScheduler.getInstance().postDelayed(600L) {
            if (isActive) {
                showMapFragment()
            }
        }
    }

    /**
     * Hides the map and schedules the panel to expand.
     */
    override fun onStatusEleven(orderBean: NormalOrderDetailBean) {
        hideMapFragment()
    }

    /**
     * Hides the map and stops the periodic refresh as well.
     */
    override fun onStatusActive(orderBean: NormalOrderDetailBean) {
        hideMapFragment()
        viewModel.stopRefreshTimer()
    }

    override fun createContentView(): FrameLayout = getOrderDetailBinding().root

    /**
     * Runs only on the view model's first load. It tracks tip operations and records the baseline
     * status for isOrderStatusChanged.
     */
    private fun trackFirstLoad(bean: NormalOrderDetailBean) {
        if (viewModel.isFirstLoad()) {
            OrderDetailHelper.trackTipOperation(bean, this)
            lastOrderViewStatus = bean.orderInfo.orderViewStatus
        }
    }

    /**
     * Replaces the discount prefix text with the first-order badge drawable and turns the amount
     * red on a tinted background.
     */
    private fun showFirstOrderDiscountStyle() {
        getOrderDetailBinding().tvTotalDiscountAmountPre.text = ""
        getOrderDetailBinding().tvTotalDiscountAmountPre.background =
            ContextCompat.getDrawable(this, R.drawable.ic_first_order_discount)
        getOrderDetailBinding().tvTotalDiscountAmount.setTextColor(ContextCompat.getColor(this, R.color.c_f73b3b))
        getOrderDetailBinding().tvTotalDiscountAmount.background =
            ContextCompat.getDrawable(this, R.drawable.bg_fef1f1_right_radius_2)
    }

    /**
     * isPay is reset before payment opens, so later order refreshes do not reopen payment.
     */
    private fun handlePayResult(bean: NormalOrderDetailBean) {
        if (viewParams.isPay) {
            viewParams.isPay = false
            OrderDetailHelper.goToPayment(this, bean)
        }
    }

    /**
     * The pay bar shows only for status 0 with a positive payCountDown and isHpf other than 2. In
     * that case the panel is given a 108dp bottom margin so it clears the bar, and the discount
     * views appear only when totalDiscount is above 0.
     */
    private fun bindPayBottom(bean: NormalOrderDetailBean) {
        if (bean.orderInfo.orderViewStatus == 0 && bean.orderInfo.payCountDown > 0 && bean.orderInfo.isHpf != 2) {
            slidingPanelController.setBottomMargin(dpToPx(108f))
            views.setVisible(true, R.id.cl_pay_bottom)
            ViewUtils.setViewsVisible(getOrderDetailBinding().clPayBottom)
            val priceInfo = bean.priceInfo
            getOrderDetailBinding().tvTotalPay.text = PriceFormatter.format(bean.currency, priceInfo.totalAmount)
            val showDiscount = bean.priceInfo.totalDiscount > 0
            ViewUtils.setViewsVisibleIf(
                showDiscount,
                getOrderDetailBinding().tvTotalDiscountAmount,
                getOrderDetailBinding().tvTotalDiscountAmountPre
            )
            if (bean.priceInfo.totalDiscount > 0) {
                if (bean.orderInfo.firstOrderShowVO.firstOrder == 1) {
                    showFirstOrderDiscountStyle()
                }
                getOrderDetailBinding().tvTotalDiscountAmount.text = buildTotalDiscountText(bean)
            }
        } else {
            ViewUtils.setViewsGone(getOrderDetailBinding().clPayBottom)
            slidingPanelController.setBottomMargin(0)
        }
    }

    /**
     * The banner shows only when bannerInfo exists. Its image loads with corner value 10 and a
     * default placeholder, and its exposure is tracked.
     */
    private fun bindInviteBanner(bean: NormalOrderDetailBean) {
        val orderInfo = bean.orderInfo ?: return
        val inviteBannerBean = orderInfo.bannerInfo
        val isShow = inviteBannerBean != null
        ViewUtils.setViewsVisibleIf(isShow, getOrderDetailBinding().ivInviteBanner)
        if (inviteBannerBean != null) {
            ImageLoadUtils.loadRoundImage(
                this,
                getOrderDetailBinding().ivInviteBanner,
                inviteBannerBean.bannerImg,
                R.drawable.bg_order_invite_default,
                10
            )
            getOrderDetailBinding().ivInviteBanner.trackExposure {
                it["module_name"] = "推荐有奖icon"
            }
        }
    }

    /**
     * Skipped until the map fragment exists and is added. The location fields are copied into the
     * view model's shared map model before the map refreshes from it.
     */
    private fun updateDriverLocation(bean: OrderDetailDeliveryLocationBean) {
        if (mapFragment == null || mapFragment?.isAdded == false) {
            return
        }

        val mapModel = viewModel.getMapModel()
        mapModel.driverLatitude = bean.latitude
        mapModel.driverLongitude = bean.longitude
        mapModel.orderViewStatus = bean.orderViewStatus
        mapModel.deliveryStatusStr = bean.deliveryStatusStr
        mapModel.deliveryStatusSubTitle = bean.deliveryStatusSubTitle
        mapModel.isOutMealTime = bean.isOutMealTime
        mapModel.orderStatusSubTitle = bean.orderStatusSubTitle
        mapModel.orderStatusName = bean.orderStatusName
        mapModel.deliveryRunType = bean.deliveryRunType
        mapFragment?.refreshMapView(mapModel)
    }

    /**
     * Hides any existing map, allowing state loss so it works after onSaveInstanceState. The panel
     * is scheduled to expand whether or not a map exists.
     */
    private fun hideMapFragment() {
        mapFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }

        slidingPanelController.scheduleForState(SlidingUpPanelLayout.PanelState.EXPANDED)
    }

    /**
     * An existing map is shown again and refreshed on its view's next post, once the show
     * transaction has run. Otherwise a new map is created and added into fl_map, seeded by
     * createMapFragment.
     */
    private fun showMapFragment() {
        mapFragment?.let {
            supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            it.view?.post {
                mapFragment?.refreshMapView(viewModel.getMapModel())
            }
            return
        }

        mapFragment = createMapFragment()

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_map, mapFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Restarts the review timeout and the support countdown, then queries the notification state.
     * A null result dismisses any open notice tip with 2053. isShowDialogHint 1 opens the tip
     * unless one is already attached, which avoids stacking duplicates.
     */
    override fun onResume() {
        super.onResume()
        evaluationHelper.checkReviewTimeout()
        startCustomServiceCountdown()
        noticeDialogHelper.queryOpenNotification(this, 2) {
            if (!isActive) {
                return@queryOpenNotification
            }
            if (it == null) {
                // 直接关闭弹窗
                currentFragmentManager.fragments.forEach { fragment ->
                    if (fragment is AppNoticeOpenTipDialogFragment) {
                        fragment.dismissForResult(2053)
                    }
                }
            } else {
                if (it.isShowDialogHint == 1) {
                    if (currentFragmentManager.fragments.any { fragment -> fragment is AppNoticeOpenTipDialogFragment }) {
                        return@queryOpenNotification
                    }
                    navi.showDialogForResult(
                        "/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment"
                    ) { _, _, _ -> }
                }
            }
        }
    }

    override fun onHandleBackPressed() {
        handleBack()
    }

    /**
     * The result carries extra_order_detail_back_refresh set from isOrderStatusChanged.
     */
    private fun finishWithRefresh() {
        val intent = Intent().apply {
            putExtra("extra_order_detail_back_refresh", isOrderStatusChanged())
        }
        navi.goBackWithResult(viewCode, intent)
    }

    /**
     * Acts only when no order has loaded and the panel is expanded. It makes the status and title
     * bars fully opaque and replays the expanded state to the panel controller.
     */
    private fun handleEmptyOrder() {
        if (viewModel.getOrderDetail() == null && getOrderDetailBinding().slidingOrderDetail.panelState == SlidingUpPanelLayout.PanelState.EXPANDED && viewModel.getOrderLiveData().value == null) {
            getOrderDetailBinding().vStatusBar.alpha = 1f
            getOrderDetailBinding().vTitleBarBg.alpha = 1f
            slidingPanelController.onPanelStateChanged(null, null, SlidingUpPanelLayout.PanelState.EXPANDED)
        }
    }

    /**
     * Cancels the review timeout started in onResume.
     */
    override fun onPause() {
        super.onPause()
        evaluationHelper.cancelTimeout()
    }

    /**
     * Stops the refresh timer, cancels the keyed countdowns and detaches the slide listener added
     * in initListener.
     */
    override fun onDestroyFirstCall() {
        viewModel.stopRefreshTimer()
        clearTimers()
        getOrderDetailBinding().slidingOrderDetail.removePanelSlideListener(slidingPanelController)
    }
}
