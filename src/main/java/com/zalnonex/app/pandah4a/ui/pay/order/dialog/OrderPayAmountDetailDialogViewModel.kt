/*
 * Works out the amount shown in the order payment amount dialog from the nested payment data in
 * viewParams. When a sub-order has orderSubType 2 and auto-renew is open, it sums every
 * sub-order's subFixedPrice; otherwise it uses the order's fixedPrice.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.entity.OrderPayAmountDetailDialogViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils

/**
 * description : 订单支付金额弹窗 viewModel
 *
 */
class OrderPayAmountDetailDialogViewModel : BaseFragmentViewModel<OrderPayAmountDetailDialogViewParams>() {

    /**
     * A null anywhere in the chain, or an empty list, gives false.
     */
    private fun hasSubOrderType2(): Boolean {
        return this.viewParams?.headerDataModel?.orderPaymentBean?.checkStandCombinedDTO?.subOrderList?.any { bean ->
            bean.orderSubType == 2
        } ?: false
    }

    private fun isAutoRenewOpen(): Boolean = this.viewParams
        ?.headerDataModel?.orderPaymentBean?.checkStandCombinedDTO?.memberBuyPriceDTO?.autoRenewOpenFlag == 1

    /**
     * 获取金额
     */
    fun getPayAmount(): Double {
        // Both checks must hold: sub-order prices 10.5 and 4.5 then give 15.0.
        return if (hasSubOrderType2() && isAutoRenewOpen()) {
            var totalAmount = 0.0
            this.viewParams?.headerDataModel?.orderPaymentBean?.checkStandCombinedDTO?.subOrderList?.forEach { bean ->
                totalAmount += NumberUtils.toDouble(bean.subFixedPrice)
            }
            totalAmount
        } else {
            // A missing fixedPrice falls back to 0.0.
            NumberUtils.toDouble(this.viewParams?.headerDataModel?.orderPaymentBean?.fixedPrice
                ?: 0.0)
        }
    }


}
