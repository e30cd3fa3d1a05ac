/*
 * Builds the header of a normal order's detail screen: the status title and subtitle, a grid of
 * action buttons, delivery and tracking info, the order tip, the fast-delivery block, an
 * unpaid-order countdown and an embedded refund section. The base class drives it: initVariable
 * hooks up the view model, initView wires the RecyclerView and click listeners, and every
 * onDataChanged re-renders each section from the current orderBean. The action buttons come from a
 * factory chosen by delivery type and also depend on the view model's IM info, so they are rebuilt
 * both on order data changes and on IM info changes. The grid's column count follows the number of
 * buttons, so it must be recomputed after each adapter update.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import app.util3.SpanHelper
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.action.DefaultOrderBtnActionListener
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDetailActionAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.factory.BaseOrderBtnModelFactory
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.factory.DefaultOrderBtnModelFactory
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.factory.UserTakeFunBtnModelFactory
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.status.OrderStatusSubTitleDelegate
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.refund.OrderRefundWidget
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import kotlin.math.min

class OrderDetailHeaderWidget(widgetParentView: ViewGroup) : OrderDetailAbsDefaultWidget(widgetParentView) {

    /**
     * Holds the action buttons; its item count also decides the grid's column count and whether
     * the status subtitle and delivery lines show.
     */
    private val adapter by lazy { OrderDetailActionAdapter() }

    /**
     * Created once on first listener setup and kept; its orderBean is replaced on each data change
     * so button clicks act on the latest order.
     */
    private var actionListener: DefaultOrderBtnActionListener? = null

    /**
     * Created lazily on first use in initView, when the adapter is still empty, so it starts with
     * one column; later updates reset spanCount.
     */
    private val layoutManager by lazy {
        GridLayoutManager(activity, getActionFunRecyclerSpanCount(), GridLayoutManager.VERTICAL, false)
    }

    /**
     * Built lazily by getRefundWidget the first time a refund section is needed, then reused for
     * every later update.
     */
    private var refundWidget: OrderRefundWidget? = null

    override fun initVariable(iBaseView: IBaseView<*>, viewModel: OrderDetailViewModel) {
        super.initVariable(iBaseView, viewModel)
        // Button models read the IM info, so when it arrives or changes the grid is rebuilt from
        // the current order and the span count recomputed to match the new item count.
        viewModel.getImInfoLiveData().observe(activity as LifecycleOwner) {
            adapter.setNewInstance(createActionBtnModelFactory(orderModel.orderBean).getFunBtnModelList())
            holder.rvOrderAction.run {
                layoutManager = this@OrderDetailHeaderWidget.layoutManager.apply {
                    spanCount = getActionFunRecyclerSpanCount()
                }
            }
        }
    }

    override fun initView() {
        setOrderActionBtnAdapter()
        initListener()
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        // The listener may still be null here, in which case only the views are refreshed.
        actionListener?.orderBean = orderBean
        // showOrderDetail must run before showDeliveryManInfo: it may hide the delivery-man views,
        // and the later call shows them again whenever the business check passes.
        showOrderDetail()
        showOrHideOrderTip()
        showDeliveryManInfo()
        processWaitPayTimerCount()
        processOrderRefund()
        processFastDeliveryRefund()
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            // Tapping the title opens the status progress dialog, which returns early when the
            // view status is 0.
            R.id.tv_state_title -> showOrderStatusProgressDialog()
            R.id.iv_copy_delivery_number -> {
                copyToClipboard(iBaseView.activityCtx, orderBean.trackInfo?.trackNumber)
                iBaseView.msgBox.showMsg(R.string.order_logistics_number_copied)
            }
            // Refresh simply reloads the order; the new data comes back through onDataChanged.
            R.id.cv_refresh -> viewModel.refreshOrderDetail()
            R.id.iv_delivery_remark -> {
                // The enlarged photo dialog opens only when there is an arrival photo; the
                // thumbnail is hidden otherwise, so this check matches what is shown.
                if (ToolText.isNotEmpty2(orderBean.deliveryInfo?.arriveImage)) {
                    EvaluationBigImageViewParams(orderBean.deliveryInfo?.arriveImage).run {
                        iBaseView.navi.showDialog(
                            "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                            this
                        )
                    }
                }
            }
        }
    }

    private fun initListener() {
        holder.tvStateTitle.setOnClickListener(this)
        holder.ivCopyDeliveryNumber.setOnClickListener(this)
        holder.ivDeliveryRemark.setOnClickListener(this)
        // Runs after the views' listeners so the action listener is built from the orderBean
        // available at init.
        setActionButtonAdapterListener()
    }

    private fun showOrderDetail() {
        // Item list is set first because the span count below reads the adapter's new item count.
        adapter.setNewInstance(createActionBtnModelFactory(orderModel.orderBean).getFunBtnModelList())
        holder.rvOrderAction.run {
            layoutManager = this@OrderDetailHeaderWidget.layoutManager.apply {
                spanCount = getActionFunRecyclerSpanCount()
            }
        }
        // The arrival photo thumbnail gets 2dp rounded corners and a placeholder while loading.
        ToolView.toggle(ToolText.isNotEmpty2(orderBean.deliveryInfo?.arriveImage), holder.ivDeliveryRemark)
        if (ToolText.isNotEmpty2(orderBean.deliveryInfo?.arriveImage)) {
            holder.ivDeliveryRemark.run {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, ScreenUtils.dp2pxFloat(2f))
                    .build()
            }
            ImageLoader.getIns().with(activity)
                .load(orderBean.deliveryInfo?.arriveImage)
                .placeholder(BusinessCommon.getDefaultShape(1))
                .into(holder.ivDeliveryRemark)
        }
        holder.tvStateTitle.text = orderBean.orderInfo.orderViewStatusStr
        // With no action buttons the grid, divider, delivery line and subtitle are all hidden, and
        // the delivery-man views stay hidden too.
        val hasActionBtn = adapter.itemCount > 0
        ToolView.toggle(
            hasActionBtn,
            holder.rvOrderAction, holder.vLine, holder.tvDeliveryName, holder.tvStateSubTitle
        )
        val showDeliveryManInfo = hasActionBtn && BusinessOrderDetail.isShowDeliveryManInfo(orderBean)
        ToolView.toggle(showDeliveryManInfo, holder.tvDeliverManName, holder.ivDeliveryIcon)
        val orderStatusSubTitleDelegate = OrderStatusSubTitleDelegate(activity, orderBean)
        holder.tvStateSubTitle.text = orderStatusSubTitleDelegate.getSubTitle()
        holder.tvDeliveryName.text =
            if (orderBean.trackInfo?.trackDesc?.let { ToolText.isNotEmpty2(it) } == true) {
                orderBean.trackInfo?.trackDesc
            } else {
                orderBean.orderInfo.deliveryTypeStr
            }
        // Overrides the earlier toggle for the same three views: they also need a non-zero view
        // status, so a status of 0 hides them even when buttons exist.
        val orderDesc = orderBean.orderInfo.orderViewStatus != 0 && adapter.itemCount > 0
        ToolView.toggle(orderDesc, holder.tvDeliveryName, holder.tvStateSubTitle, holder.vLine)

        // Reads tvStateSubTitle visibility, so it must come after the toggles above; it needs
        // orderType equal to 12 and updateAddressButtonStatus equal to 2.
        ToolView.toggle(
            holder.tvStateSubTitle.isVisible &&
                    orderBean.orderInfo?.orderType == 12 &&
                    orderBean.deliveryInfo?.updateAddressButtonStatus == 2,
            holder.tvPfPresaleDeliveryTimeTag
        )
        // The copy icon shows only with a non-empty tracking number, so the copy click always has
        // a number to put on the clipboard.
        ToolView.toggle(
            orderBean.trackInfo?.trackNumber?.let { ToolText.isNotEmpty2(it) } == true,
            holder.ivCopyDeliveryNumber
        )
        // 极速配送
        val isShowFastDeliveryInfo = BusinessOrderDetail.isShowFastDeliveryInfo(orderBean)
        // Visibility comes from the business check, while the text is filled whenever the
        // additional data exists, even if the view stays hidden.
        ToolView.toggle(isShowFastDeliveryInfo, holder.tvFastDelivery)
        val fastDeliveryAdditionalVO = orderBean.fastDeliveryAdditionalVO
        if (fastDeliveryAdditionalVO != null) {
            // Builds one line: icon, then the bold themed "fast delivery" label, a space and the
            // server's main title.
            SpanHelper.builder("")
                .addImageRes(R.drawable.ic_order_detail_fast_delivery, activity)
                .append(activity.getString(R.string.fast_delivery))
                .color(ContextCompat.getColor(activity, R.color.theme_font))
                .bold()
                .append(" ")
                .append(fastDeliveryAdditionalVO.mainTitle)
                .applyTo(holder.tvFastDelivery)
        }
    }

    /**
     * Shows the fast-delivery refund card when the business check allows it and fills it from the
     * same additional data as the header line.
     */
    private fun processFastDeliveryRefund() {
        val showFastDeliveryRefundInfo = BusinessOrderDetail.isShowFastDeliveryRefundInfo(orderBean)
        ToolView.toggle(showFastDeliveryRefundInfo, holder.clFastDeliveryRefund)
        val fastDeliveryAdditionalVO = orderBean.fastDeliveryAdditionalVO
        if (fastDeliveryAdditionalVO != null) {
            holder.tvFastDeliveryRefundTitle.text =
                activity.getString(R.string.fast_delivery) + " " + fastDeliveryAdditionalVO.mainTitle
            // The content line is hidden when subTitle is empty, but its text is still assigned.
            ToolView.toggle(ToolText.isNotEmpty2(fastDeliveryAdditionalVO.subTitle), holder.tvFastDeliveryRefundContent)
            holder.tvFastDeliveryRefundContent.text = fastDeliveryAdditionalVO.subTitle
            // The refund button shows only when fastRefundStatus equals 1.
            val refundApplied = fastDeliveryAdditionalVO.fastRefundStatus == 1
            ToolView.toggle(refundApplied, holder.tvFastDeliveryRefund)
            // The click listener is replaced on every update; each tap asks the view model to
            // submit the refund.
            holder.tvFastDeliveryRefund.setOnClickListener {
                viewModel.submitRefund()
            }
        }
    }

    /**
     * Uses a fixed local avatar with circle cropping rather than a remote image; when the check
     * fails nothing is changed here, leaving the views as showOrderDetail set them.
     */
    private fun showDeliveryManInfo() {
        if (BusinessOrderDetail.isShowDeliveryManInfo(orderBean)) {
            holder.tvDeliverManName.text = orderBean.deliveryInfo.driverRealName
            ImageLoader.getIns()
                .with(holder.root)
                .load(R.drawable.ic_default_delivery_man)
                .placeholder(R.drawable.ic_default_delivery_man)
                .circleCrop()
                .into(holder.ivDeliveryIcon)

            ToolView.toggle(true, holder.tvDeliverManName, holder.ivDeliveryIcon)
        }
    }

    private fun showOrHideOrderTip() {
        // A null tip hides both the text and its flag icon.
        if (orderBean.orderInfo.orderTip == null) {
            ToolView.hideView(holder.tvOrderTips, holder.ivTipsFlag)
        } else {
            ToolView.showView(holder.tvOrderTips, holder.ivTipsFlag)
            holder.tvOrderTips.text = BusinessOrderDetail.createOrderTipSpannable(orderBean.orderInfo.orderTip)
            val marginLayoutParams = holder.tvOrderTips.layoutParams as? ViewGroup.MarginLayoutParams
            marginLayoutParams?.run {
                // Top margin is 8dp when a refund list is present above and 16dp otherwise; the
                // params are reassigned so the view relayouts.
                topMargin = if (ToolList.isNotEmpty2(orderBean.refundInfo?.refundList)) {
                    ToolSize.dp2px(8f)
                } else {
                    ToolSize.dp2px(16f)
                }
                holder.tvOrderTips.layoutParams = this
            }
        }
    }

    /**
     * Attaches the shared adapter and lazy layout manager once during initView; later updates only
     * change items and span count.
     */
    private fun setOrderActionBtnAdapter() {
        holder.rvOrderAction.run {
            adapter = this@OrderDetailHeaderWidget.adapter
            layoutManager = this@OrderDetailHeaderWidget.layoutManager
        }
    }

    private fun setActionButtonAdapterListener() {
        // Guarded so repeated calls never create a second listener or rebind the adapter's click
        // handler.
        if (actionListener == null) {
            actionListener = DefaultOrderBtnActionListener(
                orderBean, iBaseView, viewModel, activity as AppCompatActivity
            )
            adapter.setOnItemClickListener(actionListener)
        }
    }

    /**
     * deliveryType equal to 2 selects the user-take factory; every other value, including unknown
     * ones, falls back to the default factory. Both read the current IM info, which may still be
     * null.
     */
    private fun createActionBtnModelFactory(orderBean: NormalOrderDetailBean): BaseOrderBtnModelFactory = when {
        orderBean.orderInfo.deliveryType == 2 ->
            UserTakeFunBtnModelFactory(viewModel.getImInfoLiveData().value, orderBean)
        else ->
            DefaultOrderBtnModelFactory(viewModel.getImInfoLiveData().value, orderBean)
    }

    /**
     * Columns equal the button count, capped at BTN_GRID_SPAN_COUNT and never below 1: 3 buttons
     * give 3 columns, 7 give 5 columns in two rows, 0 gives 1 so the GridLayoutManager keeps a
     * valid span.
     */
    private fun getActionFunRecyclerSpanCount() =
        min(BTN_GRID_SPAN_COUNT, adapter.itemCount).coerceAtLeast(1)


    /**
     * A non-positive countdown means nothing to count, so no timer is started.
     */
    private fun processWaitPayTimerCount() {
        if (orderBean.orderInfo.payCountDown <= 0) {
            return
        }

        TimerManager.getInstance().run {
            // The timer's LiveData is fetched under the same key, then the timer is started from
            // the order's countdown with a 1000 step.
            val liveData = get("key_wait_pay")
            start("key_wait_pay", orderBean.orderInfo.payCountDown.toLong(), 1000)
            // Each tick rewrites the title and stores the remaining value back into the order, so
            // a re-render starts from what is left. At or below zero the order is reloaded after
            // REFRESH_DELAYED_TIME (2000 ms) to fetch its new state.
            liveData.removeObservers(activity as AppCompatActivity)
            liveData.observe(activity as AppCompatActivity) {
                updateWaitPayTimerCountView(it)
                orderBean.orderInfo.payCountDown = it.toInt()
                if (it <= 0) {
                    MainHandler.get().postDelayed({
                        viewModel.refreshOrderDetail()
                    }, REFRESH_DELAYED_TIME)
                }
            }
        }
    }

    private fun updateWaitPayTimerCountView(timeCount: Long) {
        // The tick value is divided by 1000 before formatting as mm:ss, e.g. 90000 becomes 90.
        holder.tvStateTitle.text = activity.getString(
            R.string.order_wait_pay_time_count,
            ToolDate.getFormatDate(timeCount / 1000, "mm:ss")
        )
    }

    private fun showOrderStatusProgressDialog() {
        if (orderBean.orderInfo.orderViewStatus == 0) {
            return
        }
        // Passes the order's process list to the progress dialog, opened through the router path.
        val params = OrderProgressViewParams(orderBean.orderInfo.orderProcessList)
        iBaseView.navi.showDialog("/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment", params)
    }

    private fun processOrderRefund() {
        // No refund info hides the whole refund container and skips creating the refund widget.
        if (orderBean.refundInfo == null) {
            ToolView.hideView(holder.llRefund)
            return
        }
        ToolView.showView(holder.llRefund)
        getRefundWidget()?.setDataChanged(orderModel)
    }

    private fun getRefundWidget(): OrderRefundWidget? {
        if (refundWidget == null) {
            // The child widget is hosted in llRefund and is given the same view and view model
            // before its views are set up.
            refundWidget = OrderRefundWidget(holder.llRefund).apply {
                initVariable(iBaseView, viewModel)
                initView()
            }
        }

        return refundWidget
    }

    companion object {
        /**
         * Upper bound on action-button columns per row.
         */
        private const val BTN_GRID_SPAN_COUNT = 5

        /**
         * Delay in milliseconds before reloading the order once the payment countdown reaches
         * zero.
         */
        const val REFRESH_DELAYED_TIME = 2000L
    }
}
