/*
 * Builds a sliding-up order detail panel from a stack of child widgets, and keeps the panel's
 * collapsed height and header fade in step with the sliding layout. Each child widget is made by
 * its create function on the root binding's llRoot and bound to the same iBaseView and viewModel.
 * setUpWidgets prepares the widgets, registers the panel as height delegate, then stacks their
 * roots in a fixed order and attaches the root to widgetParentView. render forwards each
 * OrderModel to the children after super.render, and the reserve widget is presented only when
 * shouldShowReserve holds; the sliding layout drives getPanelHeight and onPanelSlide.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import app.order.detail.OrderDetailHelper
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout.PanelHeightDelegate
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.util.Optional
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import app.order.calsatec.CalsaTecInfoWidget
import app.order.calsatec.binding
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import lazyinit.LazyFactory

open class OrderDetailPanel(widgetParentView: ViewGroup, private val panelLayout: SlidingUpPanelLayout) :
    NormalOrderDetailWidget(widgetParentView),
    PanelHeightDelegate, PanelSlideListener {


    /**
     * Last result of computePanelHeight; 0 means nothing is cached yet, which makes getPanelHeight
     * compute whatever the panel state.
     */
    private var cachedPanelHeight = 0


    /**
     * Every child widget field is delegated to LazyFactory with a create function below; each
     * create function builds its widget on bindRoot().llRoot and binds it to iBaseView and
     * viewModel before returning it.
     */
    private val orderTitleWidget by LazyFactory.create(::createOrderTitleWidget)
    private val orderReserveWidget by LazyFactory.create(::createOrderReserveWidget)
    private val orderStatusWidget by LazyFactory.create(::createOrderStatusWidget)
    private val orderServiceWidget by LazyFactory.create(::createOrderServiceWidget)
    private val orderRemarkWidget by LazyFactory.create(::createOrderRemarkWidget)
    private val reserveInfoWidget by LazyFactory.create(::createReserveInfoWidget)
    private val orderInfoWidget by LazyFactory.create(::createOrderInfoWidget)
    private val orderAddressWidget by LazyFactory.create(::createOrderAddressWidget)
    private val orderFeeWidget by LazyFactory.create(::createOrderFeeWidget)
    private val orderDeliveryWidget by LazyFactory.create(::createOrderDeliveryWidget)
    private val spellOrderWidget by LazyFactory.create(::createSpellOrderWidget)
    private val orderTimeWidget by LazyFactory.create(::createOrderTimeWidget)
    private val orderBottomWidget by LazyFactory.create(::createOrderBottomWidget)

    private fun createOrderTimeWidget(): PaySuccessAdWidget {
        val widget = PaySuccessAdWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    /**
     * The call order here is the top-to-bottom order inside llRoot; the bindings are inflated
     * unattached, so nothing shows until these addView calls, and the whole root appears only once
     * it is added to widgetParentView last.
     */
    private fun addChildViews() {
        bindRoot().llRoot.addView(orderTitleWidget.getHeaderBinding().root)
        // Visibility is set before adding, so the reserve block starts hidden when
        // shouldShowReserve is false; render sets it again later.
        ViewUtils.setViewsVisibleIf(shouldShowReserve(), orderReserveWidget.binding.root)
        bindRoot().llRoot.addView(orderReserveWidget.binding.root)
        bindRoot().llRoot.addView(orderDeliveryWidget.bannerInfo.root)
        bindRoot().llRoot.addView(orderFeeWidget.binding.root)
        bindRoot().llRoot.addView(spellOrderWidget.getSpellOrderBinding().root)
        bindRoot().llRoot.addView(orderStatusWidget.getGoodsDetailBinding().root)
        bindRoot().llRoot.addView(orderServiceWidget.binding.root)
        bindRoot().llRoot.addView(orderRemarkWidget.delivery.root)
        bindRoot().llRoot.addView(reserveInfoWidget.bindReserveInfo().root)
        bindRoot().llRoot.addView(orderInfoWidget.getInfoBinding().root)
        bindRoot().llRoot.addView(orderTimeWidget.bind().root)
        bindRoot().llRoot.addView(orderBottomWidget.getVerticalBinding().root)
        bindRoot().llRoot.addView(orderAddressWidget.footers.root)
        widgetParentView.addView(bindRoot().root)
    }

    private fun createOrderDeliveryWidget(): OrderDetailBannerWidget {
        val widget = OrderDetailBannerWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderRemarkWidget(): OrderDeliveryInfoWidget {
        val widget = OrderDeliveryInfoWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderInfoWidget(): OrderInfoWidget {
        val widget = OrderInfoWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderAddressWidget(): OrderDetailFooterWidget {
        val widget = OrderDetailFooterWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderStatusWidget(): OrderStatusWidget {
        val widget = OrderStatusWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderTitleWidget(): OrderDetailWidget {
        val widget = OrderDetailWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderBottomWidget(): OrderDetailMerchantServiceWidget {
        val widget = OrderDetailMerchantServiceWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderServiceWidget(): OrderModifyAddressFeeWidget {
        val widget = OrderModifyAddressFeeWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createReserveInfoWidget(): ReserveInfoWidget {
        val widget = ReserveInfoWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createSpellOrderWidget(): SpellOrderWidget {
        val widget = SpellOrderWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderReserveWidget(): CalsaTecInfoWidget {
        val widget = CalsaTecInfoWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    private fun createOrderFeeWidget(): OrderTaskWidget {
        val widget = OrderTaskWidget(bindRoot().llRoot)
        widget.bind(iBaseView, viewModel)
        return widget
    }

    /**
     * Collapsed panel height: the measured header with its margins plus the title bar,
     * at most 294dp and at least the status bar height; 270dp while the header is not measured yet.
     */
    fun computePanelHeight(): Int {
        val headerView = orderTitleWidget.getHeaderBinding().root
        if (headerView.measuredHeight <= 0) {
            return DensityUtils.dpToPx(270f)
        }
        // Margins count only when layoutParams is a MarginLayoutParams; null or plain params give
        // 0.
        val topOfViewTopMargin = Optional.ofNullable(headerView.layoutParams)
            .filter { it is ViewGroup.MarginLayoutParams }
            .map { it as ViewGroup.MarginLayoutParams }
            .map { it.topMargin }
            .orElse(0)
        val bottomOfViewBottomMargin = Optional.ofNullable(headerView.layoutParams)
            .filter { it is ViewGroup.MarginLayoutParams }
            .map { it as ViewGroup.MarginLayoutParams }
            .map { it.bottomMargin }
            .orElse(0)
        val panelTitleHeight = DensityUtils.dpToPx(48f)
        val headerViewHeight = headerView.measuredHeight + topOfViewTopMargin + bottomOfViewBottomMargin
        // Example: measured height 600px with 16px margins on both sides, dpToPx(48f)=144 and
        // dpToPx(294f)=882, gives 632+144=776; that is under the 882 cap, so 776 is returned
        // unless the status bar is taller.
        return Math.max(
            ScreenUtils.getStatusBarHeight(headerView.context),
            Math.min(headerViewHeight + panelTitleHeight, DensityUtils.dpToPx(294f))
        )
    }

    override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
    }

    /**
     * The widgets are first touched here, so each is created and set up before addChildViews
     * stacks them; the reserve widget is set up only when shouldShowReserve is true, yet
     * addChildViews still adds its root. The starting alpha of 1 matches what onPanelSlide sets at
     * offset 1.
     */
    open fun setUpWidgets() {
        orderStatusWidget.initView()
        orderServiceWidget.refreshFees()
        orderTitleWidget.setupViews()
        orderFeeWidget.bindTaskView()
        orderRemarkWidget.setupViews()
        reserveInfoWidget.setupViews()
        orderDeliveryWidget.bindBanner()
        orderInfoWidget.bindClickListeners()
        orderTimeWidget.bindAd()
        orderAddressWidget.reset()
        spellOrderWidget.bindSpellOrder()
        if (shouldShowReserve()) {
            orderReserveWidget.setupCalsaTecInfo()
        }
        orderBottomWidget.initView()
        // From here on, height queries go to getPanelHeight; the header is not attached yet at
        // this point, so a query now gets the unmeasured fallback.
        panelLayout.setPanelHeightDelegate(this)
        addChildViews()
        setBackgroundAlpha(1f)
    }

    /**
     * Recomputes only when nothing is cached or the panel rests COLLAPSED or EXPANDED; in any
     * other state, for example while dragging, the last value is reused, so a header remeasure
     * mid-slide does not change the height.
     */
    override fun getPanelHeight(): Int {
        val panelState = panelLayout.getPanelState()
        if (cachedPanelHeight == 0 || panelState == PanelState.COLLAPSED || panelState == PanelState.EXPANDED) {
            cachedPanelHeight = computePanelHeight()
        }
        return cachedPanelHeight
    }

    /**
     * Rebinds only the delivery banner, without a full render pass.
     */
    fun refreshDelivery() {
        orderDeliveryWidget.bindBanner()
    }

    /**
     * Rebinds only the task view of orderFeeWidget, without a full render pass.
     */
    fun refreshFee() {
        orderFeeWidget.bindTaskView()
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        var offset = 0f
        // The offset is |slideOffset| capped at 1: -0.3 gives 0.3, so title progress 0.7 and
        // background alpha 0.3; 1.5 gives 1, so progress 0 and alpha 1.
        offset = if (Math.abs(slideOffset) > 1) {
            1f
        } else {
            Math.abs(slideOffset)
        }
        orderTitleWidget.getHeaderBinding().mlOrderTitle.setProgress(1 - offset)
        setBackgroundAlpha(offset)
    }

    /**
     * The top and bottom background views always share one alpha.
     */
    private fun setBackgroundAlpha(alpha: Float) {
        bindRoot().vTopBg.alpha = alpha
        bindRoot().vBottomBg.alpha = alpha
    }

    /**
     * super.render runs before the children present the model and before shouldShowReserve reads
     * orderBean.
     */
    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        orderTitleWidget.present(orderModel)
        orderStatusWidget.present(orderModel)
        orderServiceWidget.present(orderModel)
        orderFeeWidget.present(orderModel)
        orderDeliveryWidget.render(orderModel)
        orderRemarkWidget.present(orderModel)
        reserveInfoWidget.present(orderModel)
        orderInfoWidget.present(orderModel)
        orderTimeWidget.present(orderModel)
        orderAddressWidget.present(orderModel)
        spellOrderWidget.present(orderModel)
        orderBottomWidget.present(orderModel)
        if (shouldShowReserve()) {
            orderReserveWidget.present(orderModel)
        }
        // Visibility is reapplied on each render, so the reserve block hides again when a later
        // model no longer qualifies, even though present was skipped for it.
        ViewUtils.setViewsVisibleIf(shouldShowReserve(), orderReserveWidget.binding.root)
    }

    /**
     * True for delivery type 2 with a status OrderDetailHelper accepts, or for any order whose
     * take-meal code has content; for example, delivery type 1 with a non-empty code still returns
     * true.
     */
    private fun shouldShowReserve(): Boolean {
        return (orderBean.getOrderInfo().getDeliveryType() == 2
                && OrderDetailHelper.isOrderStatusValid(orderBean.getOrderInfo().getOrderViewStatus())
                ) || StringUtils.hasContent(orderBean.getDeliveryInfo().getTakeMealCode())
    }

    companion object
}
