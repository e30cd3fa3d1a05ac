/*
 * Adds a binding property to the add-on dialog that gets DialogCheckoutShippingAddonProductBinding
 * from ViewBindingHelper, inflating it without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon

import com.zalnonex.app.pandah4a.databinding.DialogCheckoutShippingAddonProductBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val CheckoutShippingAddonProductDialogFragment.binding: DialogCheckoutShippingAddonProductBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogCheckoutShippingAddonProductBinding.inflate(inflater, group, false)
    }
