/*
 * Builds the root of the point order detail screen. It inflates the root layout into the given
 * container, attaches the top, body, amount and info widgets as children, and watches the order
 * model. Slot 0 always holds the top widget, chosen from the order's opList, and it is swapped
 * whenever a new model calls for the other top type.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources3.LayoutIds
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.OrderPointDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.OrderWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import ui.share.context.ShareContextHolder

class PointOrderWidgetRoot(
    private val rootView: ViewGroup,
    context: ShareContextHolder<OrderPointDetailViewModel, OrderDetailsViewParams>
) : BasePointOrderWidget() {

    override fun isReusable(): Boolean {
        return true
    }

    /**
     * The context is attached first. The holder must be set before onBindView adds children and
     * observers, and start runs last.
     */
    init {
        bindContext(context)
        val contentView = LayoutInflater.from(rootView.context).inflate(getLayoutRes(), rootView, false)
            .also { view ->
                rootView.addView(view)
            }
        holder = WidgetViewHolder(contentView)
        onBindView(this.holder)
        start()
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.layout_componnent_order_detail_root
    }

    public override fun onBindView(holder: WidgetViewHolder) {
        // The top widget must be added first, since processOrderDetail reads it back with
        // getChild(0).
        addChild(onlyOne(orderModel))
        addChild(OrderPointBodyWidget::class.java)
        addChild(PointOrderAmountWidget::class.java)
        addChild(PointOrderDetailWidget::class.java)

        widgetState.orderModelLive.observe(this, ::processOrderDetail)
    }

    private fun processOrderDetail(m: OrderDetailModel) {
        val bottomBar: OrderWidget<OrderPointDetailViewModel, OrderDetailsViewParams> = getChild(0)
        val clazz = onlyOne(m)
        // Swapping only on a class change keeps the existing top widget when the type stays the
        // same. For example, two successive models that both contain 5008 reuse one
        // PointOrderTopWaitWidget.
        if (clazz != bottomBar.javaClass) {
            removeChild(bottomBar)
            addChild(clazz, 0)
        }
    }

    private fun onlyOne(model: OrderDetailModel): Class<out BasePointOrderWidget> {
        // Any opList holding 5008 selects the waiting top widget; every other list, including an
        // empty one, selects the normal one.
        return if (model.opList.contains(5008)) {
            PointOrderTopWaitWidget::class.java
        } else PointOrderNormalTopWidget::class.java
    }
}
