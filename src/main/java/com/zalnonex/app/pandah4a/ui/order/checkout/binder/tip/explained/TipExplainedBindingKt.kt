/*
 * Gives TipExplainedDialogFragment a binding extension property. The property obtains
 * DialogFragmentTipExplainBinding from ViewBindingHelper's holder for that fragment and supplies
 * the inflate function.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentTipExplainBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): DialogFragmentTipExplainBinding {
    // Passing false keeps the root unattached, so the caller decides where the view is added.
    return DialogFragmentTipExplainBinding.inflate(inflater, group, false)
}

val TipExplainedDialogFragment.binding: DialogFragmentTipExplainBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, group -> inflateBinding(inflater, group) }
