/*
 * Builds the view binding for the fee-description bottom sheet through the shared
 * ViewBindingHelper. It inflates the layout without attaching it to the container, so the fragment
 * owns the root view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentDialogStoreFeeDescriptionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object FeeDescriptionBinder {
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogStoreFeeDescriptionBinding =
        FragmentDialogStoreFeeDescriptionBinding.inflate(inflater, container, false)

    /**
     * JvmStatic makes bindingFor a plain static method for Java callers.
     */
    @JvmStatic
    fun bindingFor(fragment: FeeDescriptionDialogFragment): FragmentDialogStoreFeeDescriptionBinding =
        ViewBindingHelper.getInstanceLazy().createBinding(fragment, ::inflateBinding)
}
