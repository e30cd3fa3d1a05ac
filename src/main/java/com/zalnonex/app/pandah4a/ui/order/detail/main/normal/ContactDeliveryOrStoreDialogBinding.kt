/*
 * Exposes the contact-delivery-or-store dialog's view binding as an extension property, obtained
 * from ViewBindingHelper for the fragment through a lambda that inflates the layout.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogContactDeliveryOrStoreBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The binding is inflated with attachToParent false, so the container only supplies layout params
 * and the view is not added to it here.
 */
private fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
) = FragmentDialogContactDeliveryOrStoreBinding.inflate(inflater, container, false)

val ContactDeliveryOrStoreDialogFragment.contactDeliveryBinding: FragmentDialogContactDeliveryOrStoreBinding
    get() = ViewBindingHelper.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
            inflateBinding(inflater, container)
        }
