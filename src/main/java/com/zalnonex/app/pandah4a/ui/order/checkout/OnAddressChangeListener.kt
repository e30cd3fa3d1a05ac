package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * The address pop-up events of the checkout page: the delivery address and the take-self address.
 */
interface OnAddressChangeListener {

    fun onDeliveryAddressPopultEvent()

    fun onCalsaTecAddressPopultEvent()
}
