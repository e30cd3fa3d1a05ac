/*
 * Shows one after-sale record of an order detail page and opens a matching detail page when it is
 * tapped. The owning section calls addToParent, then render stores the model and fills amount,
 * status, background, icon and arrow from its OrderRefundItemBean. refundType drives both the
 * styling and the click destination. A tap does nothing before render and while targetId is empty.
 */
package refund3

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderRefundItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import com.ixrotix.panda.android.lib.tool.setViewsGone
import com.ixrotix.panda.android.lib.tool.setViewsVisible
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import app.orderdetail2.BaseOrderDetailWidget
import app.resources3.DrawableIds
import app.resources3.StringIds
import storenav.StoreNavigator

/**
 * 订单售后项视图
 */
@StabilityInferred(parameters = 0)
class OrderRefundItemHolder(widgetParentView: ViewGroup) :
    BaseOrderDetailWidget<OrderRefundItemModel>(widgetParentView) {
    /**
     * Set by render and read by onViewClick; while it is still null, taps are ignored.
     */
    private var model: OrderRefundItemModel? = null

    fun hideRoot() {
        setViewsGone(bindView().root)
    }

    fun addToParent() {
        // Index 0 inserts the root before the existing children, so each newly added holder
        // appears above the earlier ones.
        widgetParentView.addView(bindView().root, 0)
        // The holder passes itself as the listener, so a tap anywhere on the row reaches this
        // widget.
        bindView().root.setOnClickListener(this)
    }

    /**
     * 绑定数据
     *
     * @param orderModel 售后项视图模型
     */
    override fun render(orderModel: OrderRefundItemModel) {
        this.model = orderModel
        val refundItemBean = orderModel.refundItemBean
        bindRefundInfo(refundItemBean)
    }

    fun removeFromParent() {
        widgetParentView.removeView(bindView().root)
    }

    fun showRoot() {
        setViewsVisible(bindView().root)
    }

    private fun bindRefundInfo(bean: OrderRefundItemBean) {
        bindView().tvRefundPrice.text = formatAmount(bean)
        bindView().tvRefundState.text = formatStatus(bean)
        // Type 3 gets its own tip background and flag icon; every other type shares the default
        // pair.
        val bg = if (3 == bean.refundType) DrawableIds.bg_order_refund_red_packet_tip else DrawableIds.bg_order_refund_tip
        bindView().clRefundTip.setBackgroundResource(bg)
        val ic = if (3 == bean.refundType) DrawableIds.ic_order_detail_refund_red_packet else DrawableIds.ic_order_refund
        bindView().ivRefundFlag.setImageResource(ic)
        // The arrow shows only when targetId has content, which matches the click guard.
        val valid = bean.targetId.hasContent()
        setViewsVisibleIf(valid, bindView().ivRefundRight)
    }

    private fun formatAmount(bean: OrderRefundItemBean): String {
        // Types 1, 2 and 3 choose the refund, voucher and red packet amount texts, and any other
        // type uses the generic after-sale text. Each is filled with refundAmountStr.
        return when (bean.refundType) {
            1 -> activity.getString(StringIds.refund_order_amount, bean.refundAmountStr)
            2 -> activity.getString(StringIds.refund_voucher_amount, bean.refundAmountStr)
            3 -> activity.getString(StringIds.refund_send_redpacket_amount, bean.refundAmountStr)
            else -> activity.getString(StringIds.after_sale_amount, bean.refundAmountStr)
        }
    }

    private fun formatStatus(bean: OrderRefundItemBean): String {
        return nullToEmpty(bean.refundStatusStr)
    }

    override fun onViewClick(v: View) {
        // Tracking runs before the guards, so taps are recorded even when no page opens.
        TrackInstrument.trackViewOnClick(OrderRefundItemHolder::class.java, v)
        val model = model ?: return
        val targetId = model.refundItemBean.targetId
        if (targetId.isNullOrEmpty()) {
            return
        }
        navigateToDetail(model)
    }

    private fun navigateToDetail(model: OrderRefundItemModel) {
        val bean = model.refundItemBean
        val navi = iBaseView.getNavi()
        // Types 1 and 4 go to a refund detail page, type 2 to the voucher refund detail, and type
        // 3 to the red packet list; other types do nothing.
        when (bean.refundType) {
            1, 4 -> {
                // 生鲜订单，跳转到生鲜订单售后详情页
                if (StoreNavigator.isValidDeliveryType(model.orderInfo.isHpf)) {
                    val refundId = bean.targetId.toLong()
                    val params = FreshRefundOrderDetailViewParams(refundId)
                    navi.openPageWithParams("/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailsActivity", params)
                    return
                }
                navi.openPageWithParams(
                    "/app/ui/order/refund/detail/RefundDetailActivity",
                    RefundDetailViewParams(
                        bean.refundType,
                        bean.targetId,
                        model.orderInfo.orderSn
                    )
                )
            }

            // The detail page receives type 3 rather than 2, and no order number.
            2 ->
                // 代金券售后
                navi.openPageWithParams(
                    "/app/ui/order/refund/detail/RefundDetailActivity",
                    RefundDetailViewParams(
                        3,
                        bean.targetId,
                        null
                    )
                )

            // The red packet list gets targetId as topRedPacketId and no order data.
            3 -> navi.openPageWithParams(
                "/app/ui/account/red/main/RedListActivity",
                RedListViewParams().apply { topRedPacketId = bean.targetId }
            )
            else -> {}
        }
    }
}
