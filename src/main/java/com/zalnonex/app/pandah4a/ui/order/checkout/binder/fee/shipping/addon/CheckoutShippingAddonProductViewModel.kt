/*
 * Declares an empty view model, because the dialog takes its data from the shared checkout view
 * model instead.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductViewParams

class CheckoutShippingAddonProductViewModel : BaseFragmentViewModel<CheckoutShippingAddonProductViewParams>()
