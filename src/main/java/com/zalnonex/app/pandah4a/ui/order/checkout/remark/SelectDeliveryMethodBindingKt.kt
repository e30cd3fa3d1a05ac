/*
 * Gives SelectDeliveryMethodDialogFragment its binding property from ViewBindingHelper's holder
 * for that fragment. The lambda inflates the delivery-method layout with attachToParent false, and
 * createContentView hands the root to the dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentSelectDeliveryMethodDialogBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateSelectDeliveryMethodBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectDeliveryMethodDialogBinding {
    return FragmentSelectDeliveryMethodDialogBinding.inflate(inflater, container, false)
}

@Suppress("UNCHECKED_CAST")
val SelectDeliveryMethodDialogFragment.binding : FragmentSelectDeliveryMethodDialogBinding
    get() = ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(this) { inflater,container-> inflateSelectDeliveryMethodBinding(inflater,container) }
