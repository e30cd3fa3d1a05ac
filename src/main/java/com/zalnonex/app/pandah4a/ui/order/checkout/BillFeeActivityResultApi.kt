package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Result keys of the bill fee page.
 */
object BillFeeActivityResultApi {
    /** The bill fee page came back; the fees are loaded again. */
    @JvmField
    val ON_BILL_FEE_RESULT = ResultDataKey<Unit>("on_bill_fee_result")
}
