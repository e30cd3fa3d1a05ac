/*
 * Starts payment for an order from order/payment. The params must parse, have a non-blank orderSn
 * and have a paymentType above zero; only then does openPayment run through TaskScheduler rather
 * than inline. Success is returned at once, even when the checks fail.
 */
package app.react.handler

import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.OrderPaymentRNParamsModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils
import scheduler.TaskScheduler

class OrderPaymentHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "order/payment"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val rnParams = JsonUtils.jsonToObject(protocolModel.params, OrderPaymentRNParamsModel::class.java)
        if (rnParams != null && !rnParams.orderSn.isNullOrBlank() && rnParams.paymentType > 0) {
            TaskScheduler.getInstance().execute {
                openPayment(rnParams)
            }
        }
        return successResponse()
    }

    private fun openPayment(rnParams: OrderPaymentRNParamsModel) {
        // sourceType 0 and paymentChannel 6 are fixed here; only orderSn and paymentType come from
        // the caller.
        val viewParams = PaymentViewParams().apply {
            orderSn = rnParams.orderSn
            sourceType = 0
            paymentChannel = 6
            paymentType = rnParams.paymentType
        }
        // The filled view params are handed to the PaymentActivity route through navigateTo.
        navigateTo("/app/ui/pay/main/PaymentActivity", viewParams)
    }
}
