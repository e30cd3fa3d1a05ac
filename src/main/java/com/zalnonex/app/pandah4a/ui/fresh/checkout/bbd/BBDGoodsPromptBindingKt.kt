/*
 * Provides the view binding for BBDGoodsPromptDialogFragment by handing a local inflater function
 * to ViewBindingHelper.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentDialogBbdGoodsPromptBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentDialogBbdGoodsPromptBinding {
    // Passing false keeps the inflated root detached from group, so attaching it is left to the
    // caller.
    return FragmentDialogBbdGoodsPromptBinding.inflate(inflater, group, false)
}

fun BBDGoodsPromptDialogFragment.getBinding(): FragmentDialogBbdGoodsPromptBinding {
    return ViewBindingHelper.instance.createBinding(this, ::inflateBinding)
}
