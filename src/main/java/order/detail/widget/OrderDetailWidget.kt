/*
 * Fills an order-detail header from the current order: a grid of action buttons, the status title
 * and subtitle, the delivery person, tips, a payment countdown, a refund list and a fast-delivery
 * refund block. bind starts watching the view model's IM info, and each new value rebuilds the
 * button grid. setupViews attaches the recycler and click handlers and creates the action
 * presenter once. Each render pushes the new orderBean into that presenter and reruns every bind
 * step. The steps read orderBean, which render relies on super.render to provide.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDetailActionAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.order.detail.OrderDetailHelper
import orderdetail2.OrderDetailPresenter
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import refund3.RefundListSection
import order.detail.button.OrderDetailButtonBuilder
import order.detail.button.OrderDetailButtonFactory
import order.detail.button.TakeFoodButtonBuilder
import order.detail.status.OrderRemarkFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import countdown.CountDownManager
import scheduler.TaskScheduler
import app.provider.ComponentLocator
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.SpanHelper
import display.DisplayUtils
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils

class OrderDetailWidget(
    widgetParentView: ViewGroup,
) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * Created on the first render that has refund info, then reused for every later render.
     */
    private var refundSection: RefundListSection? = null

    private val actionAdapter: OrderDetailActionAdapter by lazy { OrderDetailActionAdapter() }
    /**
     * The presenter takes orderBean only when it is built, so render copies the newest orderBean
     * into it each time.
     */
    private var actionClickListener: OrderDetailPresenter? = null
    /**
     * The span count given at creation is replaced each time the buttons are rebuilt, so only the
     * instance is kept.
     */
    private val actionLayoutManager: GridLayoutManager by lazy { createLayoutManager() }

    override fun bind(
        iBaseView: BaseView<*>,
        viewModel: OrderDetailViewModel,
    ) {
        super.bind(iBaseView, viewModel)
        // The activity is the lifecycle owner, so updates stop with it; each emission rebuilds the
        // buttons from the order already held.
        viewModel.getImInfoLiveData().observe(activity as LifecycleOwner) { data -> updateActionList(data) }
    }

    fun setupViews() {
        setupRecycler()
        bindClickListeners()
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        actionClickListener?.orderBean = orderBean
        // bindDeliveryMan runs after bindOrderInfo. When a driver name exists, its visible-setting
        // on the name and icon overrides bindOrderInfo's check on the button count.
        bindOrderInfo()
        bindOrderTips()
        bindDeliveryMan()
        startPayCountdown()
        bindRefundInfo()
        bindFastDeliveryRefund()
    }

    private fun bindRefundInfo() {
        // Without refund info the block is hidden and the section is never built.
        if (orderBean.refundInfo == null) {
            ViewUtils.setViewsGone(getHeaderBinding().llRefund)
            return
        }
        ViewUtils.setViewsVisible(getHeaderBinding().llRefund)
        getRefundSection()?.present(orderModel)
    }

    private fun bindFastDeliveryRefund() {
        // Only the container follows this flag; the texts inside are still filled whenever
        // fastDeliveryAdditionalVO exists.
        val fastRefundInProgress = OrderDetailHelper.isFastRefundInProgress(orderBean)
        ViewUtils.setViewsVisibleIf(fastRefundInProgress, getHeaderBinding().clFastDeliveryRefund)
        orderBean.fastDeliveryAdditionalVO?.let { info ->
            getHeaderBinding().tvFastDeliveryRefundTitle.text =
                "${activity.getString(StringIds.fast_delivery)} ${info.mainTitle}"
            ViewUtils.setViewsVisibleIf(
                hasContent(info.subTitle),
                getHeaderBinding().tvFastDeliveryRefundContent,
            )
            getHeaderBinding().tvFastDeliveryRefundContent.text = info.subTitle
            // The refund button shows only for fastRefundStatus 1. The listener is set again on
            // each render and submits through the view model.
            ViewUtils.setViewsVisibleIf(
                info.fastRefundStatus == 1,
                getHeaderBinding().tvFastDeliveryRefund,
            )
            getHeaderBinding().tvFastDeliveryRefund.setOnClickListener {
                viewModel.submitRefund()
            }
        }
    }

    private fun bindDeliveryMan() {
        // With no driver name, only the member label is hidden here, and the name and icon keep
        // whatever bindOrderInfo set.
        if (OrderDetailHelper.hasDriverName(orderBean)) {
            getHeaderBinding().tvDeliverManName.text = orderBean.deliveryInfo.driverRealName
            // The placeholder and error image are both the default delivery-man drawable.
            ComponentLocator
                .getInstance()
                .forView(getHeaderBinding().root)
                .placeholder(DrawableIds.ic_default_delivery_man)
                .error(DrawableIds.ic_default_delivery_man)
                .build()
                .into(getHeaderBinding().ivDeliveryIcon)

            ViewUtils.setViewsVisibleIf(
                true,
                getHeaderBinding().tvDeliverManName,
                getHeaderBinding().ivDeliveryIcon,
            )
            ViewUtils.setViewsVisibleIf(
                orderBean.deliveryInfo.starDelivery == 1,
                getHeaderBinding().deliveryMemberLabel,
            )
            // Old children are removed first so repeated renders keep a single label.
            if (orderBean.deliveryInfo.starDelivery == 1) {
                getHeaderBinding().deliveryMemberLabel.removeAllViews()
                getHeaderBinding().deliveryMemberLabel.addView(
                    MemberBenefitLabelHelper.createVipLabelView(
                        activity,
                        orderBean.memberLevel,
                        activity.getString(StringIds.order_info_delivery_star_label),
                        valueTextSizeSp = 10f,
                        label1SizeDp = 7,
                        horizontalPaddingDp = 4f,
                    ),
                )
            }
        } else {
            ViewUtils.setViewsVisibleIf(false, getHeaderBinding().deliveryMemberLabel)
        }
    }

    private fun bindOrderTips() {
        if (orderBean.orderInfo.orderTip == null) {
            ViewUtils.setViewsGone(getHeaderBinding().tvOrderTips, getHeaderBinding().ivTipsFlag)
        } else {
            ViewUtils.setViewsVisible(getHeaderBinding().tvOrderTips, getHeaderBinding().ivTipsFlag)

            // Shown together with ivTipsFlag; a null orderTip hides both.
            getHeaderBinding().tvOrderTips.text = OrderDetailHelper.buildTipText(orderBean.orderInfo.orderTip)

            (getHeaderBinding().tvOrderTips.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = if (CollectionUtils.isEmpty(orderBean.refundInfo?.refundList)) {
                    dpToPx(8f)
                } else {
                    dpToPx(16f)
                }
                // Reassigning the params makes the view lay out again with the new margin.
                getHeaderBinding().tvOrderTips.layoutParams = params
            }
        }
    }

    private fun bindOrderInfo() {
        // Rebuilds the buttons, then sets the layout manager again so the span count matches the
        // new item count.
        actionAdapter.setNewInstance(buildActionItems(orderModel.orderBean).buildButtons())
        getHeaderBinding().rvOrderAction.apply {
            layoutManager = actionLayoutManager.apply { spanCount = calcSpanCount() }
        }

        val showRemark = hasContent(orderBean.deliveryInfo?.arriveImage)
        ViewUtils.setViewsVisibleIf(showRemark, getHeaderBinding().ivDeliveryRemark)
        // This repeats the showRemark condition, so the image loads only when the view was made
        // visible.
        if (hasContent(orderBean.deliveryInfo?.arriveImage)) {
            getHeaderBinding().ivDeliveryRemark.apply {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, DisplayUtils.dpToPxF(2f))
                    .build()
            }
            // Loads the arrive image, with a default image resource as the error fallback.
            ComponentLocator.getInstance().forContext(activity)
                .load(orderBean.deliveryInfo?.arriveImage)
                .error(AppStartupHelper.getDefaultImageRes(1))
                .into(getHeaderBinding().ivDeliveryRemark)
        }
        getHeaderBinding().tvStateTitle.text = orderBean.orderInfo.orderViewStatusStr

        // Several calls below touch the same views, and the last call wins. rvOrderAction depends
        // only on this button-count check. vLine, tvDeliveryName and tvStateSubTitle end up
        // decided by the later status check.
        ViewUtils.setViewsVisibleIf(
            actionAdapter.itemCount > 0,
            getHeaderBinding().rvOrderAction,
            getHeaderBinding().vLine,
            getHeaderBinding().tvDeliveryName,
            getHeaderBinding().tvStateSubTitle,
        )

        // Name and icon need both buttons and a driver name; bindDeliveryMan can still show them
        // afterwards.
        ViewUtils.setViewsVisibleIf(
            actionAdapter.itemCount > 0 && OrderDetailHelper.hasDriverName(orderBean),
            getHeaderBinding().tvDeliverManName,
            getHeaderBinding().ivDeliveryIcon,
        )
        getHeaderBinding().tvStateSubTitle.text = OrderRemarkFormatter(activity, orderBean).getRemarkText()
        // let without ?. lets a null trackDesc enter the block. A null or empty description falls
        // back to deliveryTypeStr.
        getHeaderBinding().tvDeliveryName.text = orderBean.trackInfo?.trackDesc.let {
            if (it == null || !hasContent(it)) orderBean.orderInfo.deliveryTypeStr else it
        }

        // Final say for these three views. For example, status 0 with 3 buttons keeps the grid
        // visible but hides the line, delivery name and subtitle.
        ViewUtils.setViewsVisibleIf(
            orderBean.orderInfo.orderViewStatus != 0 &&
                actionAdapter.itemCount > 0,
            getHeaderBinding().tvDeliveryName,
            getHeaderBinding().tvStateSubTitle,
            getHeaderBinding().vLine,
        )
        // Reads the subtitle's own visibility, so it must run after the status check above. The
        // tag shows only for orderType 12 with updateAddressButtonStatus 2.
        ViewUtils.setViewsVisibleIf(
            getHeaderBinding().tvStateSubTitle.isVisible &&
                orderBean.orderInfo?.orderType == 12 &&
                orderBean.deliveryInfo?.updateAddressButtonStatus == 2,
            getHeaderBinding().tvPfPresaleDeliveryTimeTag,
        )
        // The copy icon appears only for a non-empty tracking number, the same value the copy
        // click reads.
        ViewUtils.setViewsVisibleIf(
            orderBean.trackInfo?.trackNumber != null && hasContent(orderBean.trackInfo?.trackNumber),
            getHeaderBinding().ivCopyDeliveryNumber,
        )
        ViewUtils.setViewsVisibleIf(
            OrderDetailHelper.hasFastRefundTitle(orderBean),
            getHeaderBinding().tvFastDelivery,
        )

        // The span text is built whenever the extra info exists, even when tvFastDelivery stays
        // hidden.
        orderBean.fastDeliveryAdditionalVO?.let { data ->
            SpanHelper
                .builder("")
                .addImageRes(DrawableIds.ic_order_detail_fast_delivery, activity)
                .append(activity.getString(StringIds.fast_delivery))
                .color(ContextCompat.getColor(activity, ResourceIds.theme_font))
                .bold()
                .append(" ")
                .append(data.mainTitle)
                .applyTo(getHeaderBinding().tvFastDelivery)
        }
    }

    /**
     * The button builders read viewModel.getImInfoLiveData().value, so a new IM value rebuilds the
     * buttons and the span count.
     */
    private fun updateActionList(bean: OrderDetailImInfoBean) {
        actionAdapter.setNewInstance(buildActionItems(orderModel.orderBean).buildButtons())
        getHeaderBinding().rvOrderAction.apply {
            layoutManager = actionLayoutManager.apply { spanCount = calcSpanCount() }
        }
    }

    private fun buildActionItems(bean: NormalOrderDetailBean): OrderDetailButtonFactory {
        // Delivery type 2 gets TakeFoodButtonBuilder and every other type gets
        // OrderDetailButtonBuilder. Both read the current IM value, which is null before the first
        // emission.
        return when (bean.orderInfo.deliveryType) {
            2 -> TakeFoodButtonBuilder(
                viewModel.getImInfoLiveData().value,
                bean,
            )
            else -> OrderDetailButtonBuilder(
                viewModel.getImInfoLiveData().value,
                bean,
            )
        }
    }

    private fun openProgressDialog() {
        // Status 0 opens no progress dialog, matching how bindOrderInfo hides the status details
        // for that status.
        if (orderBean.orderInfo.orderViewStatus == 0) {
            return
        }
        iBaseView.navi.navigate(
            "/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment",
            OrderProgressViewParams(orderBean.orderInfo.orderProcessList),
        )
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            ViewIds.tv_state_title -> openProgressDialog()
            ViewIds.iv_copy_delivery_number -> {
                // Copies the same tracking number whose presence controls the icon, then confirms
                // with a message.
                copyToClipboard(iBaseView.activityCtx, orderBean.trackInfo?.trackNumber)
                iBaseView.msgBox.showMessage(StringIds.order_logistics_number_copied)
            }
            ViewIds.cv_refresh -> viewModel.refreshOrderDetail()
            // The image is checked again at click time because a later render may have cleared it.
            ViewIds.iv_delivery_remark -> if (hasContent(orderBean.deliveryInfo?.arriveImage)) {
                iBaseView.navi.navigate(
                    "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                    EvaluationBigImageViewParams(orderBean.deliveryInfo?.arriveImage),
                )
            }
        }
    }

    private fun setupRecycler() {
        getHeaderBinding().rvOrderAction.adapter = actionAdapter
        getHeaderBinding().rvOrderAction.layoutManager = actionLayoutManager
    }

    private fun bindClickListeners() {
        getHeaderBinding().tvStateTitle.setOnClickListener(this)
        getHeaderBinding().ivCopyDeliveryNumber.setOnClickListener(this)
        getHeaderBinding().ivDeliveryRemark.setOnClickListener(this)
        initActionClickListener()
    }

    private fun initActionClickListener() {
        // Runs only once, so repeated setup keeps the first presenter and its adapter binding.
        if (actionClickListener == null) {
            actionClickListener = OrderDetailPresenter(
                orderBean,
                iBaseView,
                viewModel,
                activity as AppCompatActivity,
            )
            actionAdapter.setOnItemClickListener(actionClickListener)
        }
    }

    private fun setCountdownText(countDown: Long) {
        // Replaces the status title while the countdown runs, and the next render resets it from
        // orderViewStatusStr.
        getHeaderBinding().tvStateTitle.text = activity.getString(
            StringIds.order_wait_pay_time_count,
            TimeFormatUtils.formatCountDown(countDown),
        )
    }

    private fun startPayCountdown() {
        // Zero or negative means nothing to count, and the title stays as bindOrderInfo set it.
        val countDown = orderBean.orderInfo.payCountDown
        if (countDown <= 0) {
            return
        }
        // A fixed key, so every render restarts the same countdown entry rather than adding a new
        // one.
        val key = "key_wait_pay"
        CountDownManager.getInstance().apply {
            val countDownData = getCountDown(key)
            // Starts from the remaining value with a step of 1000.
            start(key, countDown.toLong(), 1000)
            // Observers for this activity are removed first so each render leaves one observer,
            // not one per render.
            countDownData.removeObservers(activity as AppCompatActivity)
            countDownData.observe(activity as AppCompatActivity) { onCountdownTick(it) }
        }
    }

    private fun onCountdownTick(countDown: Long) {
        setCountdownText(countDown)
        // Stores the remaining value so a re-render restarts the countdown from it, not from the
        // original.
        orderBean.orderInfo.payCountDown = countDown.toInt()
        // Once the payment time runs out, reload the order after a short delay.
        if (countDown <= 0) {
            // The reload waits 2000 on TaskScheduler's background executor, then goes through
            // onPayCountdownFinished.
            TaskScheduler.backgroundExecutor.postDelayed(
                { onPayCountdownFinished() },
                2000L,
            )
        }
    }

    private fun onPayCountdownFinished() {
        viewModel.refreshOrderDetail()
    }

    private fun getRefundSection(): RefundListSection? {
        if (refundSection == null) {
            // Built on the llRefund container and bound to the same base view and view model as
            // this widget.
            refundSection = RefundListSection(getHeaderBinding().llRefund).apply {
                bind(iBaseView, viewModel)
                findExpandButton()
            }
        }
        return refundSection
    }

    private fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(activity, calcSpanCount(), RecyclerView.VERTICAL, false)
    }

    /**
     * The span count is the number of buttons clamped to the range 1 to 5. For example 3 buttons
     * give 3, 7 give 5 and none give 1, which keeps a valid GridLayoutManager.
     */
    private fun calcSpanCount() = actionAdapter.itemCount.let { count ->
        if (count >= MAX_SPAN_COUNT) {
            MAX_SPAN_COUNT
        } else {
            count.coerceAtLeast(MIN_SPAN_COUNT)
        }
    }

    companion object {
        /**
         * GridLayoutManager needs a span count of at least 1, even with no buttons.
         */
        private const val MIN_SPAN_COUNT = 1
        /**
         * A row holds at most 5 buttons, and any more wrap to the next row.
         */
        private const val MAX_SPAN_COUNT = 5
    }
}
