/*
 * Forwards a possibly null addon product cache model to the held activity's onAddonProductResult,
 * so this handler works as a one-argument callback.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.model.CheckoutAddonProductCacheModel

class AddonProductResultHandler(
    private val activity: CheckOutOrderRevisionActivity,
) : ((CheckoutAddonProductCacheModel?) -> Unit) {

    override fun invoke(cacheModel: CheckoutAddonProductCacheModel?) {
        activity.onAddonProductResult(cacheModel)
    }
}
