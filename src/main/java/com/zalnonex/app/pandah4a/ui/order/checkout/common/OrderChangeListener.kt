/*
 * Declares checkout callbacks for address changes (self-pickup or delivery) and delivery time
 * changes, with defaults so callers pass only the arguments they need.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

interface OrderChangeListener {

    /**
     * 自提 和 配送 地址 变更通知
     */
    fun onChangeAddressEvent(
        isChangingSelfDeliveryAddressDefault: Boolean = false,
        addressId: Long? = 0L,
        preWorkTime: String? = null
    )

    fun onChangeDeliveryTimeEvent(
        deliveryTimeTips: String?,
        isSelfDelivery: Boolean? = false,
        isFromDeliveryTimeFragment: Boolean? = true
    )
}
