/*
 * Adds a getBinding extension to CheckOutAddressDialogFragment that asks ViewBindingHelper for the
 * binding held for that fragment and supplies a lambda that inflates
 * FragmentDialogCheckOutAddressBinding.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckOutAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun CheckOutAddressDialogFragment.getBinding()
        : FragmentDialogCheckOutAddressBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }

/**
 * Passes false for attaching, so the inflated view is not added to the container here.
 */
private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentDialogCheckOutAddressBinding.inflate(inflater, container, false)
