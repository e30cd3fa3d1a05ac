/*
 * Shows an order's refund records as a list of child item widgets that the user can expand or
 * collapse. onDataChanged first reconciles widgetList with the refund list, then calls
 * toggleExpend(false), so every data change ends collapsed. Reconciling reuses widgets by index,
 * trims surplus widgets from the front and creates any that are missing. When collapsed, only the
 * last DEFAULT_SHOW_SIZE entries of widgetList stay visible, and each click on the expand text
 * flips isOpenedStatus.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.refund

import android.view.ViewGroup
import android.widget.TextView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderRefundItemModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OrderRefundWidget(widgetParentView: ViewGroup) : OrderDetailAbsDefaultWidget(widgetParentView) {
    private var tvRefundExpand: TextView? = null
    /**
     * Holds one item widget per refund record, in reversed record order, so index 0 belongs to the
     * last record.
     */
    private val widgetList by lazy { ArrayList<OrderRefundItemWidget>(1) }
    private var isOpenedStatus = false

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        val refundInfo = orderModel.orderBean.refundInfo
        showRefundList(refundInfo)
        toggleExpend(false)
    }

    override fun initView() {
        tvRefundExpand = widgetParentView.findViewById(R.id.tv_refund_expand)
        tvRefundExpand?.setOnClickListener {
            toggleExpend(isOpened = !isOpenedStatus)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun toggleExpend(isOpened: Boolean) {
        isOpenedStatus = isOpened
        if (isOpened) {
            widgetList.forEach { it.show() }
        } else {
            widgetList.forEachIndexed { index, orderRefundItemWidget ->
                if (index >= widgetList.size - DEFAULT_SHOW_SIZE) {
                    orderRefundItemWidget.show()
                } else {
                    orderRefundItemWidget.hide()
                }
            }
        }
        toggleExpendDesIcon(isOpened)
    }

    private fun toggleExpendDesIcon(isOpened: Boolean) {
        val descRes = if (isOpened) R.string.order_goods_expend_close else R.string.order_goods_expend_open
        val iconRes = if (isOpened) R.drawable.ic_arrow_up_9a9d9f_12 else R.drawable.ic_arrow_down_9a9d9f_12
        tvRefundExpand?.setText(descRes)
        tvRefundExpand?.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    /**
     * 显示退款列表
     *
     * @param refundInfo 退款信息
     */
    private fun showRefundList(refundInfo: OrderRefundInfoBean) {
        // A null or empty list drops every item widget, hides the expand control and returns.
        if (refundInfo.refundList.isNullOrEmpty()) {
            removeAllRefundView()
            ToolView.toggle(widgetList.size > DEFAULT_SHOW_SIZE, tvRefundExpand)
            return
        }
        // Surplus widgets are trimmed first so that the reused ones line up with the new records
        // by index.
        if (refundInfo.refundList.size < widgetList.size) {
            processRemoveRefundWidget(refundInfo)
        }
        // Reversing puts the first record at the highest index: for [A, B, C] the widgets get C,
        // B, A. The show or hide set here is replaced by the toggleExpend(false) call in
        // onDataChanged.
        refundInfo.refundList.asReversed().forEachIndexed { index: Int, refundInfoItem: OrderRefundItemBean ->
            val orderRefundItemWidget = getOrCreateRefundWidget(index)
            if (index >= DEFAULT_SHOW_SIZE) {
                orderRefundItemWidget.show()
            } else {
                orderRefundItemWidget.hide()
            }
            orderRefundItemWidget.setDataChanged(OrderRefundItemModel(refundInfoItem, orderBean.orderInfo))
        }
        // After the loop there is exactly one widget per record, so the expand control appears
        // only when there are 3 or more records.
        ToolView.toggle(widgetList.size > DEFAULT_SHOW_SIZE, tvRefundExpand)
    }

    private fun processRemoveRefundWidget(refundInfo: OrderRefundInfoBean) {
        // Removes widgetList.size minus the record count from the front: 5 widgets and 3 records
        // remove two, leaving indices 0 to 2 for reuse.
        for (i in widgetList.size - refundInfo.refundList.size downTo 1) {
            widgetList.removeAt(0)
                .remove()
        }
    }

    private fun getOrCreateRefundWidget(index: Int): OrderRefundItemWidget {
        // Indices arrive in ascending order from 0 after trimming, so a miss always has index
        // equal to size, and the new widget is appended at exactly that index. It receives this
        // widget's view and view model before its views are set up.
        if (index >= widgetList.size) {
            return OrderRefundItemWidget(widgetParentView).apply {
                this.initVariable(iBaseView, viewModel)
                this.initView()
                widgetList.add(this)
            }
        }
        return widgetList[index]
    }

    private fun removeAllRefundView() {
        widgetList.forEach { it.remove() }
        widgetList.clear()
    }

    companion object {
        const val DEFAULT_SHOW_SIZE = 2
    }
}
