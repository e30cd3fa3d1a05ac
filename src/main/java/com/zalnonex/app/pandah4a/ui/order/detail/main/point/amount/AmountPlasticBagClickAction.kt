/*
 * Shows the order's plastic bag message in a tips dialog, titled with the packaging fee string,
 * when its amount row is tapped.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount

import android.view.View

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.ixrotix.panda.android.lib.tool.ToolText

class AmountPlasticBagClickAction(private val iView: IBaseView<*>) : AmountClickAction {

    override fun onClickAction(view: View, orderBean: OrderDetailNewBean, amount: OrderAmountModel) {
        // No dialog opens when the order has no plastic message.
        if (ToolText.isEmptyOrNull(orderBean.usePlasticMessage)) {
            return
        }
        // The hosting view must supply an activity context here, since !! throws when it is null.
        val context = iView.activityCtx!!
        BusinessOrderDetail.showTipsDialog(context, orderBean.usePlasticMessage, context.getString(R.string.create_order_fee_bale))
    }
}
