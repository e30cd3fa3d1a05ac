/*
 * Gives HomeAdDialogFragment a binding property that asks ViewBindingHelper for a binding built by
 * inflateBinding, which inflates FragmentDialogHomeAdBinding without attaching it to the
 * container.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeAdBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding( inflater: LayoutInflater,
     container: ViewGroup?): FragmentDialogHomeAdBinding { return FragmentDialogHomeAdBinding.inflate(inflater, container, false) }

val HomeAdDialogFragment.binding: FragmentDialogHomeAdBinding
    get() = ViewBindingHelper.getInstanceLazy().createBinding(this, ::inflateBinding)
