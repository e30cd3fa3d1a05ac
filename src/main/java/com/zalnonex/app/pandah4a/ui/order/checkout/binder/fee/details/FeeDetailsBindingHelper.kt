/*
 * Supplies the view binding for the checkout fee details dialog by giving ViewBindingHelper a
 * lambda that inflates DialogFragmentCheckoutFeeDetailsBinding detached from its container.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckoutFeeDetailsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
): DialogFragmentCheckoutFeeDetailsBinding {
    return DialogFragmentCheckoutFeeDetailsBinding.inflate(inflater, container, false)
}

/**
 * The root of this binding is what createContentView returns as the dialog content.
 */
fun FeeDetailsDialogFragment.getBinding(): DialogFragmentCheckoutFeeDetailsBinding {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, container ->
            createBinding(inflater, container)
        }
}
