/*
 * Shows a point order's detail. On start it observes the view model's LiveData, requests the order
 * and sets up the customer-service back button. The first model posted builds the widget tree,
 * records the starting order status and may start the payment countdown; later models are only
 * pushed into the shared holder. Each model also toggles the red-packet icon and may open payment
 * once. Leaving the page returns a flag telling the caller whether the order status changed since
 * the first load.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point

import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget.PointOrderWidgetRoot
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import app.util.countdown.CountDownTimerHelper
import customservice.CustomServiceCountdown
import app.order.detail.OrderDetailHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.ShareHelper
import ui.share.context.ShareContextHolder
import app.util3.StatusBarUtil
import app.udesk.UDeskNavigator

/**
 * @description 定点订单详情页
 */
@Route(path = PointOrderDetailActivity.PATH)
class PointOrderDetailActivity :
    BaseFrontOfPaymentActivity<OrderDetailsViewParams, OrderPointDetailViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/detail/main/point/PointOrderDetailActivity"
    }

    /**
     * Created together with the widget tree on the first detail model and reused afterwards, so
     * refreshed models reach the widgets through its reporter.
     */
    private var viewModelHolder: ShareContextHolder<OrderPointDetailViewModel, OrderDetailsViewParams>? = null
    private var widgetRoot: PointOrderWidgetRoot? = null
    private var countdownTimer: CountDownTimer? = null
    private var backButtonTimer: CountDownTimer? = null
    private val containerLayout by lazy { views.findView(ViewIds.fl_container) as FrameLayout }
    /**
     * -1 means no detail has arrived yet; it is set once from the first model and never updated on
     * refresh.
     */
    private var lastOrderStatus: Int = -1

    override fun getViewModelClass(): Class<OrderPointDetailViewModel> {
        return OrderPointDetailViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20106
    }

    override fun getScreenName() = "定点订单详情"

    override fun getContentViewResId(): Int = LayoutIds.activity_point_order_detail

    override fun initListener(argsBundle: Bundle) {
        views.setClickListener(
            ViewIds.iv_title_return,
            ViewIds.iv_title_red_packet,
            ViewIds.iv_title_customer_service,
            ViewIds.iv_back_qi_yu
        )
    }

    /**
     * The observer is attached before the first request, and each fetched model then flows through
     * processOrderDetail.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.getDetailLiveData().observe(this, ::processOrderDetail)
        viewModel.refreshOrderDetail(viewParams.orderSn)
        updateBackButtonTimer()
    }

    /**
     * Returning from a started screen, such as payment, refetches the order and re-evaluates the
     * back button, since either may have changed in the meantime.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        viewModel.refreshOrderDetail(viewParams.orderSn)
        updateBackButtonTimer()
    }

    override fun onHandleBackPressed() {
        handleBackNavigation()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, true)
    }

    /**
     * Both timers are cancelled here so their listeners stop writing to views and LiveData after
     * the page closes.
     */
    override fun onDestroyFirstCall() {
        countdownTimer?.cancel()
        backButtonTimer?.cancel()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(PointOrderDetailActivity::class.java, view)
        when (view.id) {
            ViewIds.iv_title_return -> handleBackNavigation()
            ViewIds.iv_title_red_packet -> shareRedPacket()
            ViewIds.iv_title_customer_service -> callCustomerService()
            ViewIds.iv_back_qi_yu -> UDeskNavigator.openDefaultUrl(this@PointOrderDetailActivity)
        }
    }

    /**
     * The back button follows the shared CustomServiceCountdown. If it is not running, the button
     * is hidden. Otherwise the button shows, and a fresh timer of 60 × 10,000 = 600,000 ms (ten
     * minutes) replaces any older one; when it finishes, it hides the button. Cancelling first
     * keeps a single timer alive across repeated calls.
     */
    private fun updateBackButtonTimer() {
        if (!CustomServiceCountdown.getInstance().isRunning) {
            views.setVisible(false, ViewIds.iv_back_qi_yu)
            backButtonTimer?.cancel()
        } else {
            views.setVisible(true, ViewIds.iv_back_qi_yu)
            backButtonTimer?.cancel()
            backButtonTimer = CountDownTimerHelper.createTimer(60 * 10_000L, 1_000L) {
                setOnFinishListener { hideBackButton() }
            }
            backButtonTimer?.start()
        }
    }

    /**
     * Source 1 sends the user to the first home tab; every other source, 4 included, finishes with
     * the status-changed result.
     */
    private fun handleBackNavigation() {
        when (viewParams.source) {
            1 -> AppStartupHelper.goHomeTabFirst(this)
            4 -> {
                finishWithResult()
            }

            else -> {
                finishWithResult()
            }
        }
    }

    /**
     * Runs when the ten-minute back-button timer finishes, and also resets the shared countdown.
     */
    private fun hideBackButton() {
        views.setVisible(false, ViewIds.iv_back_qi_yu)
        CustomServiceCountdown.getInstance().reset()
    }

    /**
     * Does nothing until a detail model exists and carries a sharePacket; the click is tracked
     * only when the share dialog actually opens.
     */
    private fun shareRedPacket() {
        val orderDetailBean = viewModel.getDetailLiveData().value
        if (orderDetailBean != null) {
            val sharePacket = orderDetailBean.bean?.sharePacket
            sharePacket?.let {
                AnalyticsEvents.trackResourceClick(this, "拼手气icon", "红包分享")
                ShareHelper.openShareDialog(this@PointOrderDetailActivity, it)
            }
        }
    }

    /**
     * Uses the order number of the latest loaded detail; clicks made before the first load are
     * ignored.
     */
    private fun callCustomerService() {
        val orderDetailBean = viewModel.getDetailLiveData().value
        if (orderDetailBean != null) {
            orderDetailBean.bean?.let {
                OrderDetailHelper.reportOrderDetail(this, it.orderSn)
            }
        }
    }

    private fun finishWithResult() {
        Intent().apply {
            putExtra("extra_order_detail_back_refresh", isOrderStatusChanged())
        }.also {
            navi.goBackWithResult(viewCode, it)
        }
    }

    /**
     * Compares the latest model's status with the one captured on first load. For example, a first
     * status of 1 and a refreshed status of 3 give true. Before any load, or with no model, the
     * result is false.
     */
    private fun isOrderStatusChanged(): Boolean {
        if (lastOrderStatus == -1) {
            return false
        }
        val detailModel = viewModel.getDetailLiveData().value
        return detailModel != null && detailModel.bean.orderStatus != lastOrderStatus
    }

    /**
     * The model is set into the holder before PointOrderWidgetRoot is built from it.
     */
    private fun processOrderDetail(detailModel: OrderDetailModel) {
        if (widgetRoot == null) {
            viewModelHolder = ShareContextHolder(this, viewModel)
            viewModelHolder?.reporter?.orderModelLive?.value = detailModel
            widgetRoot = PointOrderWidgetRoot(containerLayout, viewModelHolder!!)
            lastOrderStatus = detailModel.bean.orderStatus
            startCountdown(detailModel)
        } else {
            // Later refreshes only replace the model in the shared holder, leaving the widget
            // tree, lastOrderStatus and the countdown as they were.
            viewModelHolder?.reporter?.orderModelLive?.value = detailModel
        }
        updateRedPacketVisibility(detailModel.bean)
        startPaymentIfNeeded(detailModel.bean)
    }

    /**
     * Opens payment only when the page was launched for payment and time remains. Clearing isPay
     * first means later refreshes, such as the one after returning from payment, do not reopen it.
     */
    private fun startPaymentIfNeeded(bean: OrderDetailNewBean) {
        if (viewParams.isPay && bean.remainTime > 0L) {
            viewParams.isPay = false
            PaymentViewParams(this).apply {
                sourceType = 4
                orderSn = bean.orderSn
                shopId = bean.shopId
                paymentChannel = 1
            }.also {
                navi.navigate("/app/ui/pay/main/PaymentActivity", it)
            }
        }
    }

    /**
     * The icon shows only when payStatus is 1 and a share packet exists; otherwise each refresh
     * hides it.
     */
    private fun updateRedPacketVisibility(bean: OrderDetailNewBean) {
        val visible = bean.payStatus == 1 && bean.sharePacket != null
        views.setVisible(visible, ViewIds.iv_title_red_packet)
    }

    /**
     * Runs only on the first model, and only when opList holds 5008. remainTime is multiplied by
     * 1000, so 90 gives a 90,000 ms timer that ticks each second, and each tick posts the
     * milliseconds left to waitPayTimeCount.
     */
    private fun startCountdown(orderDetailModel: OrderDetailModel) {
        if (orderDetailModel.opList.contains(5008)) {
            countdownTimer = CountDownTimerHelper.createTimer(
                (orderDetailModel.bean.remainTime) * 1000,
                1000L
            ) {
                setOnTickListener { millisUntilFinished ->
                    viewModelHolder?.reporter?.waitPayTimeCount?.value = millisUntilFinished
                }
                setOnFinishListener { }
            }
            countdownTimer?.start()
        }
    }
}
