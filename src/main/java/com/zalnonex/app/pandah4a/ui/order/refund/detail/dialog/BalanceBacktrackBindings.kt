/*
 * Gives BalanceBacktrackDialogFragment its view binding through a getBinding extension, which
 * hands the fragment and an inflate lambda to ViewBindingHelper's createBinding.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogBalanceBacktrackBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object BalanceBacktrackBindings {
    /**
     * Inflates without attaching to the container, because the fragment returns the root from
     * createContentView for the host to attach.
     */
    private fun inflateBinding(
        from: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDialogBalanceBacktrackBinding.inflate(from, container, false)

    fun BalanceBacktrackDialogFragment.getBinding(): FragmentDialogBalanceBacktrackBinding =
        ViewBindingHelper.getInstanceLazy().createBinding(this) { from, container ->
            inflateBinding(from, container)
        }
}
