/*
 * Shared base for checkout screens. It lazily builds one CheckOutOrderHelper from this activity
 * and its view params. It sends payment confirmation either to a message box or to the helper's
 * pay-way dialog, and the choice made there comes back through onSelectedPayMethodResult.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.base

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import app.resources3.StringIds

open abstract class BaseCheckoutOrderActivity : BaseFrontOfPaymentActivity<CreateOrderViewParams, CheckOutViewModel>() {
    protected val checkoutHelper by lazy { CheckOutOrderHelper(this, viewParams) }

    abstract val checkoutType: String

    /**
     * This hook does nothing here. Subclasses can override it to react to a checkout step index.
     */
    open fun onCheckoutStep(index: Int) {

    }

    protected abstract fun onSelectedPayMethodResult(payWayBean: PayItemBean, useOfflinePay: Boolean? = null)

    /**
     * If the view model matches a pay item whose payType is 2, only a message is shown and the
     * dialog is skipped. With no match, or any other payType, the helper opens the pay-way dialog
     * and reports the result to the subclass through the method reference.
     */
    fun confirmPayment() {
        viewModel.getMatchedPayItem()?.let {
            if (it.payType == 2) {
                msgBox.showMessage(getString(StringIds.only_support_offline))
                return
            }
        }
        checkoutHelper.requestShowPayWaySelectedDialog(viewModel, ::onSelectedPayMethodResult)
    }
}
