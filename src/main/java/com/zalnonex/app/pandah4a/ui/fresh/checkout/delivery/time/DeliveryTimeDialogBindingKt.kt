/*
 * Lazily supplies the delivery time dialog fragment's view binding through a shared helper, which
 * receives the fragment and an inflate callback.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogDeliveryTimeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDialogDeliveryTimeBinding {
    // Passing false keeps the inflated view from being attached to the parent here.
    return FragmentDialogDeliveryTimeBinding.inflate(inflater, parent, false)
}

fun DeliveryTimeDialogFragment.getBinding(): FragmentDialogDeliveryTimeBinding {
    val binding = ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::createBinding)
    return binding
}
