/*
 * Footer widget of the order detail page, whose reset override does nothing.
 */
package order.detail.widget

import android.view.ViewGroup
import app.orderdetail2.NormalOrderDetailWidget

/**
 * 订单详情底部
 *
 */
class OrderDetailFooterWidget(
    widgetParentView: ViewGroup
) : NormalOrderDetailWidget(widgetParentView) {

    override fun reset() {

    }
}
