/*
 * Gives CheckOutRemarkDialogFragment a binding property by asking ViewBindingHelper for the holder
 * tied to that fragment, with a lambda that inflates the remark dialog layout without attaching it
 * to the container.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckOutRemarkBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateCheckOutRemarkBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentCheckOutRemarkBinding {
    return DialogFragmentCheckOutRemarkBinding.inflate(inflater, container, false)
}

@Suppress("UNCHECKED_CAST")
val CheckOutRemarkDialogFragment.binding : DialogFragmentCheckOutRemarkBinding
    get() = ViewBindingHelper
        .getInstanceLazy()
        .getBindingHolder(this) { inflater,container-> inflateCheckOutRemarkBinding(inflater,container) }
