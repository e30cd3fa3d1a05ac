/*
 * Callback for a tappable amount row, receiving the tapped view, the whole order and that row's
 * model.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount

import android.view.View

import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean

interface AmountClickAction {

    fun onClickAction(view: View, orderBean: OrderDetailNewBean, amount: OrderAmountModel)
}
