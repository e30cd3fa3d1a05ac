/*
 * Forwards the shipping addon product list to the activity's onShippingAddonProductResult. A null
 * list and an empty list are both passed on unchanged, with no checks here.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean

class ShippingAddonProductResultHandler(
    private val activity: CheckOutOrderRevisionActivity,
 ) : ((List<CheckoutShippingAddonProductBean>?) -> Unit) {

    override fun invoke(addonProductList: List<CheckoutShippingAddonProductBean>?) {
        activity.onShippingAddonProductResult(addonProductList)
    }
}
