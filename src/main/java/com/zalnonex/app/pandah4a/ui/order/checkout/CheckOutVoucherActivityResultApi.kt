package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Result keys of the voucher page.
 */
object CheckOutVoucherActivityResultApi {
    /** A voucher was used or dropped. */
    @JvmField
    val ON_VOUCHER_USED = ResultDataKey<Unit>("on_voucher_used")
}
