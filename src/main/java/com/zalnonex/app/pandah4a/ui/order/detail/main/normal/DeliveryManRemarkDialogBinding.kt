/*
 * Gives DeliveryManRemarkDialogFragment its view binding as an extension property:
 * ViewBindingHelper is asked for the fragment's binding and given an inflater lambda that inflates
 * the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDeliveryManRemarkBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
  inflater: LayoutInflater,
  container: ViewGroup?
) = FragmentDeliveryManRemarkBinding.inflate(inflater, container, false)

val DeliveryManRemarkDialogFragment.deliveryManRemarkBinding: FragmentDeliveryManRemarkBinding
  get() = ViewBindingHelper.getInstance()
    .getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
      inflateBinding(inflater, container)
    }
