package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon

import com.zalnonex.app.pandah4a.databinding.DialogCheckoutShippingAddonProductBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * CheckoutShippingAddonProductDialogFragment ViewBinding 获取
 *
 */
val CheckoutShippingAddonProductDialogFragment.holder
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, container ->
            DialogCheckoutShippingAddonProductBinding.inflate(inflater, container, false)
        }

/**
 * ivClose
 */
internal val CheckoutShippingAddonProductDialogFragment.ivClose get() = holder.ivClose

/**
 * rvAddonProduct
 */
internal val CheckoutShippingAddonProductDialogFragment.rvAddonProduct get() = holder.rvAddonProduct

/**
 * tvAddonProductHint
 */
internal val CheckoutShippingAddonProductDialogFragment.tvAddonProductHint get() = holder.tvAddonProductHint

/**
 * tvConfirm
 */
internal val CheckoutShippingAddonProductDialogFragment.tvConfirm get() = holder.tvConfirm

/**
 * tvTitle
 */
internal val CheckoutShippingAddonProductDialogFragment.tvTitle get() = holder.tvTitle

/*** ViewBinding Fragment End ***/
