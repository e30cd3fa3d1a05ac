/*
 * Shows an order's refund records as OrderRefundItemHolder rows. It reuses holders across renders
 * and can collapse the list to its last two holders. findExpandButton must run to wire the toggle;
 * until then expandButton is null and the calls on the button do nothing. refundViews holds its
 * holders in the order of the reversed refund list.
 */
package refund3

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderRefundItemModel
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class RefundListSection(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {
    private val refundViews by lazy { createViewList() }
    private var expanded = false
    private var expandButton: TextView? = null
    fun findExpandButton() {
        expandButton = widgetParentView.findViewById(ViewIds.tv_refund_expand)
        expandButton?.setOnClickListener { view ->
            setExpanded(!expanded)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        val bean = orderModel.orderBean.refundInfo
        bindRefundList(bean)
        // Every render resets the list to collapsed, even if it was expanded before.
        setExpanded(false)
    }

    private fun bindRefundList(bean: OrderRefundInfoBean) {
        val refundList = bean.refundList
        // With no records, every holder is detached and dropped, so the button check sees zero
        // holders.
        if (refundList.isNullOrEmpty()) {
            clearViews()
            setViewsVisibleIf(refundViews.size > 2, expandButton)
            return
        }
        val refundListSize = bean.refundList.size
        // Surplus holders are taken from the front, e.g. 5 holders and 3 records remove indices 0
        // and 1.
        if (refundListSize < refundViews.size) {
            removeExtraViews(bean)
        }
        // With records A, B and C, holder 0 gets C, holder 1 gets B and holder 2 gets A.
        for ((index, item) in refundList.reversed().withIndex()) {
            val view = obtainItemView(index)
            // This visibility is provisional, because render calls setExpanded(false) right
            // afterwards.
            if (index >= 2) {
                view.showRoot()
            } else {
                view.hideRoot()
            }
            view.present(OrderRefundItemModel(item, orderBean.orderInfo))
        }
        setViewsVisibleIf(refundViews.size > 2, expandButton)
    }

    private fun obtainItemView(position: Int): OrderRefundItemHolder {
        // A missing position gets a new holder, bound to this section's view and view model and
        // then appended. Positions are visited in order, so the list indices stay aligned.
        if (position >= refundViews.size) {
            val view = OrderRefundItemHolder(widgetParentView).apply {
                bind(this@RefundListSection.iBaseView, this@RefundListSection.viewModel)
                addToParent()
            }
            refundViews.add(view)
            return view
        }
        return refundViews[position]
    }

    private fun setExpanded(expanded: Boolean) {
        this@RefundListSection.expanded = expanded
        if (expanded) {
            refundViews.forEach {
                it.showRoot()
            }
        } else {
            refundViews.forEachIndexed { index, holder ->
                if (index >= refundViews.size - 2) {
                    holder.showRoot()
                } else {
                    holder.hideRoot()
                }
            }
        }
        updateExpandButton(expanded)
    }

    private fun updateExpandButton(isExpanded: Boolean) {
        val textRes = if (isExpanded) StringIds.order_goods_expend_close else StringIds.order_goods_expend_open
        val iconRes = if (isExpanded) {
            DrawableIds.ic_arrow_up_9a9d9f_12
        } else {
            DrawableIds.ic_arrow_down_9a9d9f_12
        }
        expandButton?.setText(textRes)
        expandButton?.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    private fun clearViews() {
        refundViews.forEach { it.removeFromParent() }
        refundViews.clear()
    }

    private fun removeExtraViews(bean: OrderRefundInfoBean) {
        val extraCount = refundViews.size - bean.refundList.size
        for (i in 0 until extraCount) {
            refundViews.removeAt(0).removeFromParent()
        }
    }

    private fun createViewList() = ArrayList<OrderRefundItemHolder>(1)

    companion object
}
