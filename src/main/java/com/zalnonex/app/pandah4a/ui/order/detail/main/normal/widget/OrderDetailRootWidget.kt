/*
 * Builds the root view of a takeaway order detail that sits inside a sliding-up panel. Child
 * widgets are created lazily under llRoot and share this widget's iBaseView and viewModel;
 * initView sets them up, stacks their roots in a fixed order and attaches the whole root to
 * widgetParentView, while onDataChanged forwards each new order model to every child. As a panel
 * listener, the slide offset drives the header title progress and the background alpha, and as a
 * height delegate it supplies a panel height derived from the measured header and cached in
 * currentPanelHeight.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.calsatec.holder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.calsatec.OrderDetailCalsaTecInfoWidget
import com.zalnonex.app.pandah4a.widget.slidinguppanel.PanelHeightDelegate
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

import kotlin.math.abs
import kotlin.math.min

/**
 * 外卖订单 根视图
 */
open class OrderDetailRootWidget(
    widgetParentView: ViewGroup,
    private val panelLayout: SlidingUpPanelLayout
) : OrderDetailAbsDefaultWidget(widgetParentView),
    SlidingUpPanelLayout.PanelSlideListener,
    PanelHeightDelegate {

    companion object {
        /**
         * Upper limit for the panel height in dp; the result is also capped at the screen height.
         */
        private const val PANEL_MAX_HEIGHT_DP = 294f
        /**
         * Space in dp added below the header, on top of its height and margins.
         */
        private const val ACTION_PANEL_HEIGHT_DP = 48f
        /**
         * Fallback height used while the header has not been measured yet.
         */
        private const val DEFAULT_PANEL_HEIGHT_DP = 270f
    }

    /**
     * Cached panel height; 0 means nothing has been computed yet, which forces a calculation on
     * the next getPanelHeight call.
     */
    private var currentPanelHeight: Int = 0

    /**
     * Each child is built on first access with llRoot as its parent and receives this widget's
     * iBaseView and viewModel, so all children work on the same view model.
     */
    private val headerWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailHeaderWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val calsaTecWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailCalsaTecInfoWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val goodsWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailGoodsWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val modifyAddressFeeWidget by lazy {
        this.holder.llRoot.run {
            OrderModifyAddressFeeWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val deliveryInfoWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailDeliveryInfoWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val reserveInfoWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailReserveInfoWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val detailInfoWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailInfoWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val footersWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailFootersWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val taskDetailWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailTaskDetailWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val bannerWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailBannerInfoWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val spellOrderWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailSpellOrderWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val adModOrderWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailAdModWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    private val merchantServiceWidget by lazy {
        this.holder.llRoot.run {
            OrderDetailMerchantServiceWidget(this).apply {
                initVariable(this@OrderDetailRootWidget.iBaseView, this@OrderDetailRootWidget.viewModel)
            }
        }
    }

    /**
     * The take-self widget is only initialized when it should show, but addAllWidgetToView still
     * adds its root, hidden by the toggle. The height delegate is registered before the views are
     * attached, and the backgrounds start fully opaque.
     */
    override fun initView() {
        goodsWidget.initView()
        modifyAddressFeeWidget.initView()
        headerWidget.initView()
        taskDetailWidget.initView()
        deliveryInfoWidget.initView()
        reserveInfoWidget.initView()
        bannerWidget.initView()
        detailInfoWidget.initView()
        adModOrderWidget.initView()
        footersWidget.initView()
        spellOrderWidget.initView()
        if (isShowCalsaTecWidget()) {
            calsaTecWidget.initView()
        }
        merchantServiceWidget.initView()
        panelLayout.setPanelHeightDelegate(this)
        this.addAllWidgetToView()
        this.setBgAlpha(1f)
    }

    /**
     * The same model reaches every child after the base class has handled it.
     */
    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        headerWidget.setDataChanged(orderModel)
        goodsWidget.setDataChanged(orderModel)
        modifyAddressFeeWidget.setDataChanged(orderModel)
        taskDetailWidget.setDataChanged(orderModel)
        bannerWidget.onDataChanged(orderModel)
        deliveryInfoWidget.setDataChanged(orderModel)
        reserveInfoWidget.setDataChanged(orderModel)
        detailInfoWidget.setDataChanged(orderModel)
        footersWidget.setDataChanged(orderModel)
        spellOrderWidget.setDataChanged(orderModel)
        adModOrderWidget.setDataChanged(orderModel)
        merchantServiceWidget.setDataChanged(orderModel)

        if (isShowCalsaTecWidget()) {
            calsaTecWidget.setDataChanged(orderModel)
        }

        // Visibility is re-evaluated on every change because delivery type, view status and
        // take-meal code all come from the new model.
        ToolView.toggle(
            isShowCalsaTecWidget(),
            calsaTecWidget.holder.root
        )
    }

    /**
     * Uses the absolute offset capped at 1, so -0.3 becomes 0.3 and 1.2 becomes 1.0. With 0.3, the
     * title progress is 0.7 and the background alpha is 0.3, so the title and the backgrounds move
     * in opposite directions.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        val currentOffset = if (abs(slideOffset) > 1.0f) {
            1.0f
        } else {
            abs(slideOffset)
        }
        headerWidget.holder.mlOrderTitle.progress = 1.0f - currentOffset
        this.setBgAlpha(currentOffset)
    }

    /**
     * State changes need no handling here; the height is recomputed on demand in getPanelHeight.
     */
    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) = Unit

    /**
     * Recomputes only when nothing is cached or the panel rests in COLLAPSED or EXPANDED. In any
     * other state, such as mid-drag, it returns the cached value so the height stays fixed during
     * a slide.
     */
    override fun getPanelHeight(): Int {
        val panelState = panelLayout.panelState
        if (currentPanelHeight == 0
            || panelState == SlidingUpPanelLayout.PanelState.COLLAPSED
            || panelState == SlidingUpPanelLayout.PanelState.EXPANDED
        ) {
            this.currentPanelHeight = calculationPanelHeight()
        }
        return currentPanelHeight
    }

    /**
     * 根据头部布局的大小与屏幕高度，计算面板高度
     */
    fun calculationPanelHeight(): Int {
        // The header's root view is the one whose measured size and margins are used.
        val header = headerWidget.holder.root
        // Before layout, measuredHeight is 0, so the default 270dp is returned and nothing is
        // cached here.
        if (header.measuredHeight <= 0) {
            return ToolSize.dp2px(DEFAULT_PANEL_HEIGHT_DP)
        }
        // Example: a 200dp header with 8dp top and bottom margins gives 200 + 8 + 8 + 48 = 264dp,
        // which is under 294dp. A 300dp header gives 364dp, which is cut to 294dp, and either
        // result is further limited to the screen height.
        return ToolScreen.getScreenHeight(header.context).coerceAtMost(
            min(
                header.measuredHeight + ((header.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                    ((header.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) +
                    ToolSize.dp2px(ACTION_PANEL_HEIGHT_DP),
                ToolSize.dp2px(PANEL_MAX_HEIGHT_DP)
            )
        )
    }

    /**
     * Re-running the child's initView is how the task detail section is refreshed.
     */
    fun refreshTaskDetail() {
        taskDetailWidget.initView()
    }

    /**
     * Re-running the child's initView is how the banner section is refreshed.
     */
    fun refreshBanner() {
        bannerWidget.initView()
    }

    /**
     * The top and bottom background views always share one alpha value.
     */
    private fun setBgAlpha(alpha: Float) {
        this.holder.vTopBg.alpha = alpha
        this.holder.vBottomBg.alpha = alpha
    }

    /**
     * The order of the addView calls fixes the order of the sections inside llRoot, with the
     * header first and the footers last.
     */
    private fun addAllWidgetToView() {
        this.holder.llRoot.run {
            addView(headerWidget.holder.root)
            // Visibility is set before the view is added, so a hidden take-self section never
            // shows.
            ToolView.toggle(
                isShowCalsaTecWidget(),
                calsaTecWidget.holder.root
            )
            addView(calsaTecWidget.holder.root)
            addView(bannerWidget.holder.root)
            addView(taskDetailWidget.holder.root)
            addView(spellOrderWidget.holder.root)
            addView(goodsWidget.holder.root)
            addView(modifyAddressFeeWidget.holder.root)
            addView(deliveryInfoWidget.holder.root)
            addView(reserveInfoWidget.holder.root)
            addView(detailInfoWidget.holder.root)
            addView(adModOrderWidget.holder.root)
            addView(merchantServiceWidget.holder.root)
            addView(footersWidget.holder.root)
        }
        // The root joins widgetParentView only after all child roots are in place.
        this.widgetParentView.addView(this.holder.root)
    }

    /**
     * Because && binds tighter than ||, this is true either when deliveryType is 2 and the view
     * status allows a take-self code, or whenever a non-empty take-meal code exists.
     */
    private fun isShowCalsaTecWidget(): Boolean {
        return orderBean.orderInfo.deliveryType == 2 &&
            BusinessOrderDetail.isShowCalsaTecCode(orderBean.orderInfo.orderViewStatus) ||
            ToolText.isNotEmpty2(orderBean.deliveryInfo.takeMealCode)
    }
}
