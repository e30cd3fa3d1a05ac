/*
 * Builds the checkout prompt dialog's view binding by giving the shared binding holder a factory
 * that inflates the layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogCheckoutPromptBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * View binding of the checkout prompt dialog, obtained from the shared binding holder.
 */
val CheckoutPromptDialogFragment.fragmentBinding: FragmentDialogCheckoutPromptBinding
    get() = ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, parent ->
        inflateBinding(inflater, parent)
    }

private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
): FragmentDialogCheckoutPromptBinding {
    // Passing false leaves attaching the inflated root to the dialog's own view setup.
    return FragmentDialogCheckoutPromptBinding.inflate(inflater, parent, false)
}
