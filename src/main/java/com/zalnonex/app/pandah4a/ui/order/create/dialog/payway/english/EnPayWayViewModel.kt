/*
 * Builds the dialog's display data from the fragment's view params: the payment item list, a
 * summary model for the screen, the member renewal price and a joined name string for analytics.
 * It holds no state of its own, so each call reads the params as they are at that moment.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPaymentMethod

class EnPayWayViewModel : BaseFragmentViewModel<PayWayDialogViewParams>() {

    /**
     * Null entries from the transform are dropped. The remaining items are of mixed types, so
     * callers pick them out with filterIsInstance or type checks.
     */
    fun buildPayItems(): List<Any> {
        return BusinessPaymentMethod.transformOrderPaymentMethodList(viewParams.orderPaymentBean, viewParams.memberBuyPriceBean).filterNotNull().toMutableList()
    }

    /**
     * A missing payment bean gives balance 0 and an empty currency. isMemberAutoRenew is true when
     * any item in the given list is a SubScribePayItemModel.
     */
    fun buildPayMethodModel(itemList: List<*>): PayMethodModel {
        val orderPaymentBean = viewParams.orderPaymentBean
        return PayMethodModel(
            balance = orderPaymentBean?.balance ?: 0,
            totalPrice = viewParams.orderTotalAmount.toInt(),
            currency = orderPaymentBean?.currency.orEmpty(),
            isMemberAutoRenew = itemList.any { it is SubScribePayItemModel },
        )
    }

    /**
     * Uses the params' member price bean first, then falls back to the one nested in the payment
     * bean's checkStandCombinedDTO. It returns -1 when neither exists or the renew price is null.
     */
    fun getRenewPrice(): Long {
        val memberBuyPriceBean = viewParams.memberBuyPriceBean
            ?: viewParams.orderPaymentBean?.checkStandCombinedDTO?.memberBuyPriceDTO
        return memberBuyPriceBean?.memberBuyPriceRenew ?: -1L
    }

    /**
     * Only CommonPayItemModel entries count, joined with "、": items named A and B give "A、B". With
     * no common items the result is an empty string.
     */
    fun joinPayWayNames(items: List<*>): String {
        return items.filterIsInstance<com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel>()
            .joinToString(separator = "、") { it.payItemBean.payWayName }
    }
}
