/*
 * Shows the order number, payment method and creation time from orderBean.orderInfo, filling these
 * text views again on each onDataChanged. initView registers this widget as the click listener for
 * the copy icon and the progress area, and onViewClick routes those taps by view id. A tap on the
 * copy icon puts the order number on the clipboard and shows a success toast, and a tap on the
 * progress area opens a dialog listing the order's process steps.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity.OrderProgressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

/**
 * @description 订单信息
 */
class OrderDetailInfoWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)

        // Values are read from the shared orderBean, which the superclass call above has already
        // updated.
        orderBean.orderInfo.apply {
            holder.tvOrderSn.text = orderSn
            holder.tvOrderPayType.text = payWayName
            holder.tvOrderCreateTime.text = createTimeStr
        }
    }

    override fun initView() {
        holder.ivCpyOrderSn.setOnClickListener(this)
        holder.clOrderProgress.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_cpy_order_sn -> {
                performCopyOrderSn()
            }
            // The progress list is read at tap time, so the dialog always reflects the latest
            // order data.
            R.id.cl_order_progress -> {
                iBaseView.navi.showDialog(
                    "/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment",
                    OrderProgressViewParams(
                        orderBean.orderInfo.orderProcessList
                    )
                )
            }
        }
    }

    private fun performCopyOrderSn() {
        // The success toast is shown inside the callback, so it appears only when the copy helper
        // invokes it.
        copyToClipboard(activity, orderBean.orderInfo.orderSn) {
            ToolToast.showToast(R.string.copy_success)
        }
    }
}
