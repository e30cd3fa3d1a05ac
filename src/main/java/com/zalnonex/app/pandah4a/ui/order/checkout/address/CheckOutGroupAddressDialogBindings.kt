/*
 * Adds a getBinding extension to CheckOutGroupAddressDialogFragment that asks ViewBindingHelper
 * for the fragment's binding, supplying a private function that inflates
 * FragmentDialogGroupChooseAddressBinding without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogGroupChooseAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentDialogGroupChooseAddressBinding.inflate(inflater, container, false)


fun CheckOutGroupAddressDialogFragment.getBinding()
        : FragmentDialogGroupChooseAddressBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }
