/*
 * Adapts the delivery tab layout's switch listener to the checkout click handler, which is
 * imported under an alias, forwarding each selected delivery type unchanged to onDeliverySwitch.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutDeliveryTabLayout
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener as CheckOutActionHandler

class DeliveryTabSwitchAdapter(
	private val handler: CheckOutActionHandler
) : CheckOutDeliveryTabLayout.OnDeliveryTabSwitchListener {

	override fun onDeliveryTypeSelected(deliveryType: Int) {
		handler.onDeliverySwitch(deliveryType)
	}
}
