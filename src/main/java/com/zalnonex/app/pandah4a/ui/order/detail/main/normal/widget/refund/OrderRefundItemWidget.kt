/*
 * Shows one refund record of an order as a tappable row and opens the matching detail screen when
 * it is tapped. initView inserts the row at the top of the parent and makes it clickable.
 * onDataChanged keeps the model and fills in the amount, the status and the styling for the refund
 * type. A click does nothing until a model with a non-empty target id has arrived; after that, the
 * click is routed by refund type.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.refund

import android.view.View
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.BusinessFreshOrder
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderRefundItemModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailBaseWidget
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @desc : 退款明细
 */
class OrderRefundItemWidget(widgetParentView: ViewGroup) :
    OrderDetailBaseWidget<OrderRefundItemModel>(widgetParentView) {
    private var orderModel: OrderRefundItemModel? = null

    override fun initView() {
        // Index 0 places this row ahead of any views the parent already holds.
        widgetParentView.addView(holder.root, 0)
        holder.root.setOnClickListener(this)
    }

    override fun onDataChanged(orderModel: OrderRefundItemModel) {
        this.orderModel = orderModel
        val refundItem = orderModel.refundItemBean
        showRefund(refundItem)
    }

    override fun onViewClick(v: View) {
        orderModel?.run {
            // Without a target id there is no screen to open; the same id also controls the right
            // arrow in showRefund.
            if (refundItemBean.targetId.isNullOrEmpty()) return
            jumpToRefundDetail(this)
        }
    }

    private fun showRefund(refundItem: OrderRefundItemBean) {
        holder.tvRefundPrice.text = getAmountDesc(refundItem)
        holder.tvRefundState.text = getStatusDesc(refundItem)
        // Type 3 gets the red-packet background and icon, and every other type shares the default
        // pair.
        val bgRes = if (refundItem.refundType == 3) {
            R.drawable.bg_order_refund_red_packet_tip
        } else {
            R.drawable.bg_order_refund_tip
        }
        holder.clRefundTip.setBackgroundResource(bgRes)
        val iconFlagRes = if (refundItem.refundType == 3) {
            R.drawable.ic_order_detail_refund_red_packet
        } else {
            R.drawable.ic_order_refund
        }
        holder.ivRefundFlag.setImageResource(iconFlagRes)
        // The visibility of the right arrow follows whether a target id is present.
        ToolView.toggle(ToolText.isNotEmpty2(refundItem.targetId), holder.ivRefundRight)
    }

    private fun getAmountDesc(refundItem: OrderRefundItemBean): String {
        // Types 1, 2 and 3 each have their own amount label, and any other type falls back to the
        // after-sale label. For example, type 2 with amount string s formats refund_voucher_amount
        // with s.
        return when (refundItem.refundType) {
            1 -> {
                activity.getString(R.string.refund_order_amount, refundItem.refundAmountStr)
            }
            2 -> {
                activity.getString(R.string.refund_voucher_amount, refundItem.refundAmountStr)
            }
            3 -> {
                activity.getString(R.string.refund_send_redpacket_amount, refundItem.refundAmountStr)
            }
            else -> {
                activity.getString(R.string.after_sale_amount, refundItem.refundAmountStr)
            }
        }
    }

    private fun getStatusDesc(refundItem: OrderRefundItemBean): String {
        return ToolText.getSafeText(refundItem.refundStatusStr)
    }

    private fun jumpToRefundDetail(refundModel: OrderRefundItemModel) {
        val refundItem = refundModel.refundItemBean
        val nav = iBaseView.navi
        // Type 3 opens the red packet list with this packet on top, and type 2 opens refund detail
        // in mode 3 with no order number. Types 1 and 4 pass their own type and the order number.
        // Any other type opens nothing.
        when (refundItem.refundType) {
            3 -> {
                nav.go(
                    "/app/ui/account/red/main/RedListActivity",
                    RedListViewParams().apply {
                        this.topRedPacketId = refundItem.targetId
                    }
                )
            }
            2 -> {
                nav.go(
                    "/app/ui/order/refund/detail/RefundDetailActivity",
                    RefundDetailViewParams(3, refundItem.targetId, null)
                )
            }
            1, 4 -> {
                // Fresh-platform orders use the fresh refund screen, which needs the target id as
                // a Long; toLong throws if the id is not numeric.
                if (BusinessFreshOrder.isFreshPlatformOrder(refundModel.orderInfo.isHpf)) {
                    nav.go(
                        "/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailsActivity",
                        FreshRefundOrderDetailViewParams(refundItem.targetId.toLong())
                    )
                } else {
                    nav.go(
                        "/app/ui/order/refund/detail/RefundDetailActivity",
                        RefundDetailViewParams(refundItem.refundType, refundItem.targetId, refundModel.orderInfo.orderSn)
                    )
                }
            }
        }
    }

    /**
     * hide and show change only the row's visibility, while remove detaches the row from the
     * parent entirely.
     */
    fun hide() {
        ToolView.hideView(holder.root)
    }

    fun show() {
        ToolView.showView(holder.root)
    }

    fun remove() {
        widgetParentView.removeView(holder.root)
    }
}
