package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.model.CheckoutAddonProductCacheModel

/**
 * Result keys of the order's product list.
 */
object CheckOutOrderListActivityResultApi {
    /** The add-on product set of the order has loaded (null when there is none). */
    @JvmField
    val ON_ORDER_SET_LOAD = ResultDataKey<CheckoutAddonProductCacheModel?>("on_order_set_load")
}
