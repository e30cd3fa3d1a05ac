package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

/**
 * Result keys of the pay method pages.
 */
object PayMethodActivityResultApi {
    /** A page opened from the checkout came back and asks for the order again. */
    @JvmField
    val ON_PAY_METHOD_RESULT = ResultDataKey<Unit>("on_pay_method_result")

    /** The payment config has loaded. */
    @JvmField
    val ON_PAYMENT_CONFIG_LOAD = ResultDataKey<PaymentConfigBean>("on_payment_config_load")
}
