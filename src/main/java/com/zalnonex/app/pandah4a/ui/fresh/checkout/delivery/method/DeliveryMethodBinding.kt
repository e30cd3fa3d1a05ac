/*
 * Gives DeliveryMethodDialogFragment a binding property. The property asks ViewBindingHelper for a
 * holder tied to the fragment and hands it a factory that inflates the delivery-method dialog
 * layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogDeliveryMethodBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
): FragmentDialogDeliveryMethodBinding {
    // Passing false leaves the inflated root unattached, so the parent is used only for layout
    // parameters.
    return FragmentDialogDeliveryMethodBinding.inflate(inflater, parent, false)
}

val DeliveryMethodDialogFragment.binding: FragmentDialogDeliveryMethodBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater, parent -> inflateBinding(inflater, parent) }
