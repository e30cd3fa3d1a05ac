package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Result keys of the pick-up user page.
 */
object CheckOutCalsaTecUserActivityResultApi {
    /** The pick-up user's name or phone changed. */
    @JvmField
    val ON_TAKE_SELF_USER_CHANGE_RESULT = ResultDataKey<TransferBean?>("on_take_self_user_change_result")
}
