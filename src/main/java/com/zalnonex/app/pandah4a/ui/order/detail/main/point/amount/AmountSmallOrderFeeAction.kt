/*
 * Opens the small order fee tip dialog for the order's fee info, using the tapped view's context,
 * so no hosting view is needed.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount

import android.view.View

import com.zalnonex.app.pandah4a.ui.order.create.business.BusinessOrderCreate
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean

class AmountSmallOrderFeeAction : AmountClickAction {

    override fun onClickAction(view: View, orderBean: OrderDetailNewBean, amount: OrderAmountModel) {
        BusinessOrderCreate.showSmallOrderFeeTipDialog(view.context, orderBean.smallOrderFeeInfo)
    }
}
