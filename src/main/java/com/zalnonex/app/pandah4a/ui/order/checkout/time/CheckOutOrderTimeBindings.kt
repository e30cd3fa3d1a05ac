/*
 * Builds this dialog's view binding: getBinding asks ViewBindingHelper for a holder keyed on the
 * fragment and passes the private inflate, which creates the binding without attaching it to the
 * parent group.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckoutOrderTimeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(
    inflater: LayoutInflater,
    group: ViewGroup?
): FragmentDialogCheckoutOrderTimeBinding {
    return FragmentDialogCheckoutOrderTimeBinding.inflate(inflater, group, false)
}

fun CheckOutOrderTimeDialogFragment.getBinding(): FragmentDialogCheckoutOrderTimeBinding {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group -> inflate(inflater, group) }
}
