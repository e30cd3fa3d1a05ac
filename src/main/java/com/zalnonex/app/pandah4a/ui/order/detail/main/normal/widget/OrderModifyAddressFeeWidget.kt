/*
 * Shows the extra charge from a delivery address change: the delivery price in the order's
 * currency, plus a service fee line. initView runs again on every data change. When there is no
 * addressChangeInfo, both amounts become 0 and the widget is hidden.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.ViewGroup
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 修改配送地址信息
 */
class OrderModifyAddressFeeWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {
    override fun initView() {
        val deliveryPrice = orderBean.addressChangeInfo?.deliveryPrice ?: 0
        val serviceFee = orderBean.addressChangeInfo?.orderPayFee ?: 0
        holder.tvModifyAddressAmount.text =
            BusinessPrice.parseMoneyWithCurrency(orderBean.currency, deliveryPrice)
        holder.tvModifyAddressServiceFee.text = iBaseView.activityCtx.getString(
            R.string.order_details_modify_address_service_fee,
            BusinessPrice.parsePrice(serviceFee)
        )
        // The two toggles work on their own. With a deliveryPrice of 0 and a serviceFee of 5, the
        // fee line is set visible, but the whole root is still hidden.
        ToolView.toggle(serviceFee > 0, holder.tvModifyAddressServiceFee)
        ToolView.toggle(deliveryPrice > 0, holder.root)
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        initView()
    }
}
