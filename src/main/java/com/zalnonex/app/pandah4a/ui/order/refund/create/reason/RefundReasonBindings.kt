/*
 * Gives RefundReasonDialogFragment a binding property that asks ViewBindingHelper's provider for a
 * holder keyed on the fragment, supplying an inflate lambda that does not attach the view to its
 * parent.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.reason

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogRefundReasonBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val RefundReasonDialogFragment.binding: FragmentDialogRefundReasonBinding
    get() = ViewBindingHelper.bindingProvider.getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        FragmentDialogRefundReasonBinding.inflate(inflater, group, false)
    }
